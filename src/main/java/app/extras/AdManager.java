/*
 * Wraps an ad view: the constructor stores the context in a shared static field and hides the
 * view, setAdvertisement builds a request and loads it into a view, and the g override makes the
 * view visible again. showInterstitial casts that static context, set by the most recent
 * constructor call, to an Activity to display an interstitial, and any failure is logged through
 * the shared ErrorLogger.
 */
package app.extras;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

import i2.f_2;

import logging.ErrorLogger;

public final class AdManager extends i2.b_2 {

	//region instance data
	public AdView adView;
	public static ErrorLogger errorLogger = new ErrorLogger();
	public static Context appContext;
	//endregion
	
	public AdManager(Context context, AdView adView) {
		AdManager.appContext = context;
		this.adView = adView;
		adView.setVisibility(View.GONE);
	}

	public AdManager() {}

	// Loads an ad into the view, non-personalized when the stored consent says so.
	public final void setAdvertisement(Context context, AdView adView) {
		f_2 request = new f_2();
		// Consent defaults to personalized, so only an explicit false stored under isPersonalized
		// adds the npa flag to the request.
		if (!context.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE).getBoolean("isPersonalized", true)) {
			request.a.putString("npa", "1");
		}
		adView.loadAd(request);
	}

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
				mAd.d((Activity) appContext);
			}
			else
			{
				Log.d("Interstitial display", "The interstitial ad wasn't ready yet.");
			}
		}
		catch (Exception e)
		{
			errorLogger.logException("Advertisement", "displayInterstitial", e);
		}
	}
	//endregion

}
