// Stand-in for the consent library's listener for a consent information update.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    /** The update failed. */
    void a();
}
