// Stand-in for the consent library's consent information. The status and the region setting are
// kept in the "consent" preferences; with no consent server the status is the one last stored.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public final SharedPreferences a;

    public ConsentInformation(Context context) {
        a = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public static ConsentInformation e(Context context) {
        return getInstance(context);
    }

    /** Test devices only matter to a consent server, which there is none of. */
    public void addTestDevice(String deviceId) {
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(a.getString("status", "UNKNOWN")));
    }

    /** Whether the user is in the EEA; false unless f(true) said so. */
    public boolean g() {
        return a.getBoolean("eea", false);
    }

    /** Sets whether the user is in the EEA, as the debug geography does. */
    public void f(boolean inEea) {
        a.edit().putBoolean("eea", inEea).commit();
    }

    /** Stores the consent status. */
    public void h(ConsentStatus consentStatus) {
        a.edit().putString("status", consentStatus.name()).commit();
    }
}
