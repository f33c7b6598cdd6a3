// Stand-in for the ad library's interstitial ad (InterstitialAd). There is no ad network: a load
// gives a blank ad, and showing it reports shown and then dismissed.
package q2;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    public c1.i_2 a;

    public static void a(Context context, String adUnitId, i2.f_2 request, b_2 callback) {
        callback.b(new a_2());
    }

    public void b(c1.i_2 callback) {
        a = callback;
    }

    public void d(Activity activity) {
        a.c();
        a.a();
    }
}
