/*
 * Builds a rating prompt entirely in code: a vertical layout holding a message and three buttons,
 * shown in a title-less dialog. Rate opens the app's store page and, only if that works, records
 * dontshowagain through the caller's editor. No thanks records the same flag, and Remind me later
 * wipes the whole apprater preferences file. Every button dismisses the dialog, and any failure
 * while building it is logged instead of thrown.
 */
package app.extras;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvolia.japjisahib.R;

import logging.ErrorLogger;

/**
 * This will show the AppRater. Uses shared preferences.
 */
public final class AppRater {

    // The shared preferences file instance, used to locate any saved values
    public static SharedPreferences raterPrefs;

    // Set the default error logger instance
    public static ErrorLogger logger = new ErrorLogger();

    /**
     * The editor may be null, in which case the rate and decline buttons dismiss without
     * persisting anything; context is used both to build the views and to start the store
     * activity.
     */
    public static void showRateDialog(final Context context,
                                      final SharedPreferences.Editor editor) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(ll.getContext().getResources().getColor(R.color.actionbar_text));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // requestWindowFeature above must run before setContentView below, which is why the
            // window is configured first; these sizes make the dialog full width and only as tall
            // as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The same params object, with 5 pixel margins on each side, is shared by the message
            // and all three buttons.
            params.setMargins(5, 5, 5, 5);

            // Set message
            TextView tv = new TextView(context);
            tv.setText("If you like using Japji Sahib App, please take a moment to rate it. \n\nThanks for your support!\n");
            tv.setTextColor(Color.BLACK);

            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setLayoutParams(params);
            ll.addView(tv);

            // Ratings button
            Button ratings = new Button(context);
            ratings.setText("Rate Japji Sahib App");
            ratings.setLayoutParams(params);
            ratings.setBackgroundColor(ratings.getContext().getResources().getColor(R.color.actionbar_background_text));
            ratings.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        // The store URI is built from the running package name, so it always
                        // points at this app's own listing.
                        String packageName = context.getPackageName();
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName));
                        context.startActivity(intent);

                        // Don't show the dialog again
                        if (editor != null) {
                            // The flag is written only after startActivity returns, so if no app
                            // can handle the URI the catch path skips it and the prompt stays
                            // eligible.
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }

                        // Dismiss the dialog
                        dialog.dismiss();
                    } catch (Exception e) {
                        // Any launch failure still closes the dialog, after a short centered
                        // toast.
                        Toast toast = Toast.makeText(context,
                                "Could not connect to Play store",
                                Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        dialog.dismiss();
                    }
                }
            });
            ll.addView(ratings);

            // Remind me later button
            Button remind = new Button(context);
            remind.setText("Remind me later");
            remind.setLayoutParams(params);
            remind.setBackgroundColor(ratings.getContext().getResources().getColor(R.color.actionbar_background_text));
            // Only the two secondary buttons get an explicit text color; the rate button keeps the
            // default.
            remind.setTextColor(remind.getContext().getResources().getColor(R.color.seekbar_classic));
            remind.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Get saved preferences
                    raterPrefs = context
                            .getSharedPreferences(
                                    "com.alvolia.japjisahib.apprater",
                                    Context.MODE_PRIVATE);

                    // Save new editor while clearing anything already there
                    SharedPreferences.Editor prefsEditor = raterPrefs.edit();
                    // clear drops every key stored in the apprater file, and commit writes the
                    // emptied file synchronously before the dialog closes; raterPrefs is left
                    // pointing at that file.
                    prefsEditor.clear();
                    prefsEditor.commit();

                    // Dismiss the dialog
                    dialog.dismiss();
                }
            });
            ll.addView(remind);

            // No, thanks button
            Button noThanks = new Button(context);
            noThanks.setText("No, thanks");
            noThanks.setLayoutParams(params);
            noThanks.setBackgroundColor(ratings.getContext().getResources().getColor(R.color.actionbar_background_text));
            noThanks.setTextColor(noThanks.getContext().getResources().getColor(R.color.seekbar_classic));
            noThanks.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Don't show the dialog again
                    if (editor != null) {
                        // Declining persists the same flag as rating, but without opening the
                        // store.
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();
                    }

                    dialog.dismiss();
                }
            });
            ll.addView(noThanks);
            dialog.setContentView(ll);

            // Show the dialog
            dialog.show();
        } catch (Exception e) {
            // Log the exception
            logger.logException("com.alvolia.japjisahib.apprater", "showRateDialog", e);
        }
    }
}
