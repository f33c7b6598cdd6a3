/*
 * Click listener that closes the Premium activity it was given; an exception from finish is
 * printed rather than passed on to the click dispatch.
 */
package app.extras;

import android.view.View;

import com.alvolia.japjisahib.Premium;

public final class FinishOnClickListener implements View.OnClickListener {

    // The activity
    public final Premium activity;

    // Constructor
    public FinishOnClickListener(Premium activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            activity.finish();
        } catch (Exception e) {
            // Log the exception
            e.printStackTrace();
        }
    }
}
