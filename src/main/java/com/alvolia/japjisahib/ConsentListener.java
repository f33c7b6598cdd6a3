/*
 * Receives the consent status update for MainActivity and turns it into an isPersonalized flag
 * stored in the pref_general preferences file. PERSONALIZED stores true and NON_PERSONALIZED
 * stores false. For UNKNOWN, the result of ConsentInformation.e(...).g() decides the path: either
 * the consent form is shown through the activity's consentManager and nothing is stored, or true
 * is stored.
 */
package com.alvolia.japjisahib;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public final class ConsentListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentStatus) {
        boolean personalized;

        switch (consentStatus) {
            case PERSONALIZED:
                Log.d(activity.className, "Showing Personalized ads");
                personalized = true;
                break;

            case NON_PERSONALIZED:
                Log.d(activity.className, "Showing Non-Personalized ads");
                personalized = false;
                break;

            case UNKNOWN:
                Log.d(activity.className, "Requesting Consent");
                // When g() is true the form is shown and the method returns before the write
                // below, so any flag stored earlier stays as it was.
                if (ConsentInformation.e(activity.getBaseContext()).g()) {
                    activity.consentManager.showConsentForm(activity);
                    return; // Exit without setting preference
                } else {
                    personalized = true;
                    break;
                }
            // Any other status leaves preferences untouched.
            default:
                return;
        }

        // Store the result
        SharedPreferences sharedPreferences = activity.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isPersonalized", personalized);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    @Override
    public final void a() {
    }
}
