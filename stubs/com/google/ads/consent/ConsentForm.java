// Stand-in for the consent library's consent form: a plain dialog offering personalized or
// non-personalized ads, whose answer is stored and passed to the listener.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {
    public final Builder a;

    public ConsentForm(Builder builder) {
        a = builder;
    }

    /** Loads the form; the dialog needs nothing to load. */
    public void g() {
        a.c.c();
    }

    /** Shows the form. */
    public void h() {
        new AlertDialog.Builder(a.a)
                .setMessage("Show ads that are relevant to you?\n" + a.b)
                .setPositiveButton("Personalized", new Answer(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalized", new Answer(ConsentStatus.NON_PERSONALIZED))
                .show();
        a.c.d();
    }

    public final class Answer implements DialogInterface.OnClickListener {
        public final ConsentStatus a;

        public Answer(ConsentStatus a) {
            this.a = a;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Builder builder = ConsentForm.this.a;
            ConsentInformation.getInstance(builder.a).h(a);
            builder.c.a(a, false);
        }
    }

    public static class Builder {
        public final Context a;
        public final URL b;
        public ConsentFormListener c;

        public Builder(Context context, URL privacyUrl) {
            a = context;
            b = privacyUrl;
        }

        public void g(ConsentFormListener listener) {
            c = listener;
        }

        /** The form always offers both choices, so the option switches keep nothing. */
        public void i() {
        }

        public void h() {
        }
    }
}
