// Stand-in for the consent library's consent form listener.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form was closed with this answer. */
    public abstract void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    /** The form failed. */
    public abstract void b(String errorDescription);

    /** The form has loaded. */
    public abstract void c();

    /** The form was opened. */
    public abstract void d();
}
