/*
 * Purchase-acknowledgement callback whose a() only logs a success line under the tag irgyd.
 */
package com.alvolia.japjisahib;

import android.util.Log;

import q1.b_2;

public final class Acknowledgement implements b_2 {
    @Override public final void a() {
        Log.e("irgyd", "Home Frag Acknowledgement Successfully.");
    }
}
