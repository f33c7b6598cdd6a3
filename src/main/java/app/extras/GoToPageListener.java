/*
 * Dialog click handler that moves the activity's static pager to the page typed into the EditText,
 * accepting 1 to 38, and then hides the soft keyboard.
 */
package app.extras;

import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.EditText;

import com.alvolia.japjisahib.MyFragmentActivity;

public final class GoToPageListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final MyFragmentActivity activity;

    public GoToPageListener(MyFragmentActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        try {
            int page;
            String value = input.getText().toString();

            // Empty text becomes page 0, which leads to the range toast; non-numeric text throws
            // in parseInt, is logged, and skips hiding the keyboard.
            if (value != null && !value.equals("")) {
                page = Integer.parseInt(value);
            } else {
                page = 0;
            }
            if (page >= 1 && page <= 38) {
                // Items are zero-based: typing 12 selects item 11.
                MyFragmentActivity.pager.setCurrentItem(page - 1, false);

            } else {
                MyFragmentActivity.showToast("Please provide number between 1 to 38", activity);
            }
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } catch (Exception e) {
            activity.logger.logException("MyFragmentActivity", "Go button", e);
        }
    }
}
