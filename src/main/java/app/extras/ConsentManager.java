/*
 * Builds a consent form with the consent library and stores the user's choice as isPersonalized in
 * the pref_general preferences. The listener is attached to the builder before consentForm is
 * assigned. Its method c shows the form by reading that field, so the form shows only if c runs
 * after the assignment at the end of showConsentForm. If the form closes with an ad-free
 * preference, the listener only logs; otherwise the status picks a toast and a stored flag.
 */
package app.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentManager {
    public String tag = ConsentManager.class.getSimpleName();
    /**
     * Set at the end of showConsentForm and read by the listener's c method; each call replaces it
     * with a new form.
     */
    public ConsentForm consentForm;

    public final void showConsentForm(final Context context) {
        // If the URL fails to parse, the exception is printed and the builder gets a null URL.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://app-developer.example/privacy-policy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
        builder.g(new ConsentFormListener() {
            @Override
            public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                Log.d(tag, "Requesting Consent: onConsentFormClosed");
                if (userPrefersAdFree) {
                    Log.d(tag, "Requesting Consent: User prefers AdFree");
                } else {
                    Log.d(tag, "Requesting Consent: Requesting consent again");

                    // Only one of the three switches acts for a given status: PERSONALIZED stores
                    // true, while NON_PERSONALIZED and UNKNOWN both store false with the same
                    // toast.
                    switch (consentStatus) {
                        case PERSONALIZED:
                            Toast.makeText(context, "Thanks for your choice. You will continue to see relevant ads.", Toast.LENGTH_LONG).show();
                            // commit writes synchronously, so the flag is saved before the
                            // callback returns.
                            SharedPreferences.Editor editor = context.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("isPersonalized", true);
                            editor.commit();


                            break;
                        default:
                            break;
                    }
                    switch (consentStatus) {
                        case NON_PERSONALIZED:
                            Toast.makeText(context, "Thanks for your choice. You will see ads that are less relevant.", Toast.LENGTH_LONG).show();
                            SharedPreferences.Editor editor = context.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("isPersonalized", false);
                            editor.commit();

                            break;
                        default:
                            break;
                    }

                    switch (consentStatus) {
                        case UNKNOWN:
                            Toast.makeText(context, "Thanks for your choice. You will see ads that are less relevant.", Toast.LENGTH_LONG).show();
                            SharedPreferences.Editor editor = context.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("isPersonalized", false);
                            editor.commit();

                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void b(String errorDescription) {
                Log.d(tag, "Requesting Consent: onConsentFormError. Error - " + errorDescription);

            }

            @Override
            public void c() {
                Log.d(tag, "Requesting Consent: onConsentFormLoaded");

                if (consentForm == null) {
                    Log.d(tag, "Consent form is null");
                }

                // When the field is still null here, the listener just logs and skips showing.
                if (consentForm != null) {
                    Log.d(tag, "Showing consent form");
                    consentForm.h();
                } else {
                    Log.d(tag, "Not Showing consent form");
                }
            }

            @Override
            public void d() {
                Log.d(tag, "Requesting Consent: onConsentFormOpened");
            }
        });

        // The form's g is called last, after the field is set, so consentForm is already assigned
        // by the time g runs.
        builder.i();
        builder.h();
        consentForm = new ConsentForm(builder);

        consentForm.g();
    }
}
