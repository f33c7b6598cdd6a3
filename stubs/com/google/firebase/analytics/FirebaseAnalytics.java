// Stand-in for the analytics library's entry point; one instance per process, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics a;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (a == null) {
            a = new FirebaseAnalytics();
        }
        return a;
    }
}
