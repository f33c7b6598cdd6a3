package app.extras;

import android.util.Log;

import com.alvolia.japjisahib.MyFragmentActivity;

// To receive callbacks for when the ad has been dismissed,
// set the FullScreenContentCallback on the interstitial ad before showing it:

public final class InterstitialAdCallback extends c1.i_2 {

    public InterstitialAdCallback() {
        super();

    }

    @Override
    public final void a(){
        // Called when fullscreen content is dismissed.
        MyFragmentActivity.stopAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void b(){
        // Called when fullscreen content failed to show.
        MyFragmentActivity.stopAd = null;
        Log.d("TAG", "The ad failed to show.");

    }

    @Override
    public final void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
