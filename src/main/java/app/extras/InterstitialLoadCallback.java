/*
 * Fills MyFragmentActivity.stopAd with a loaded interstitial and attaches an
 * InterstitialAdCallback, which empties the slot after dismissal or a failure to show; a load
 * failure logs and empties it too.
 */
package app.extras;

import android.util.Log;

import com.alvolia.japjisahib.MyFragmentActivity;

public final class InterstitialLoadCallback extends q2.b_2{

    public InterstitialLoadCallback(){
        super();
    }

    @Override
    public final void a(i2.h_2 error){
        // Handle the error
        Log.i("Intersitial Failed", error.b);
        MyFragmentActivity.stopAd = null;
    }

    @Override
    public final void b(Object interstitialAd) {
            MyFragmentActivity.stopAd = (q2.a_2) interstitialAd;
            Log.i("Intersitial", "onAdLoaded");
            ((q2.a_2) interstitialAd).b(new InterstitialAdCallback());

    }
}
