/*
 * Fills MyFragmentActivity.startAd with a loaded interstitial and attaches a
 * SecondInterstitialCallback, which empties the slot after dismissal or a failure to show; a load
 * failure logs the error's b field and empties it as well.
 */
package app.extras;

import android.util.Log;

import com.alvolia.japjisahib.MyFragmentActivity;

public final class SecondInterstitialLoadCallback extends q2.b_2{

    public SecondInterstitialLoadCallback(){
        super();
    }

    @Override
    public final void a(i2.h_2 error){
        // Handle the error
        Log.i("Intersitial Failed", error.b);
        MyFragmentActivity.startAd = null;
    }

    @Override
    public final void b(Object interstitialAd) {
        MyFragmentActivity.startAd = (q2.a_2) interstitialAd;
        Log.i("Intersitial", "onAdLoaded");
        ((q2.a_2) interstitialAd).b(new SecondInterstitialCallback());

    }
}
