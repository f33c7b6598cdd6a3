package app.extras;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

import k3.dx0;

public final class AdManager extends i2.b_2 {

	//region instance data
	public AdView adView;
	public static dx0 errorLogger = new dx0();
	public static Context appContext;
	//endregion
	
	public AdManager(Context context, AdView adView) {
		// The context is stored in a static field, so the last manager built decides where
		// interstitials are shown.
		AdManager.appContext = context;
		this.adView = adView;
		// The banner stays hidden until g() makes it visible.
		adView.setVisibility(View.GONE);
	}

	public AdManager() {}

	@Override
	public final void g() {
		adView.setVisibility(View.VISIBLE);
	}

	//region public
	public static void showInterstitial(final q2.a_2 mAd)
	{
		try
		{
			if (mAd != null)
			{
				// The cast needs appContext to be an Activity; otherwise the exception is sent to
				// errorLogger.
				mAd.d((Activity) appContext);
			}
			else
			{
				Log.d("Interstitial display", "The interstitial ad wasn't ready yet.");
			}
		}
		catch (Exception e)
		{
			errorLogger.a("Advertisement", "displayInterstitial", e);
		}
	}
	//endregion

}
