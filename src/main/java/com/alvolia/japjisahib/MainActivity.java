/*
 * Launch screen that starts app-wide setup, analytics, ad consent and billing, records pro status,
 * and shows a rotating promotional banner. onCreate runs AppInitializer, requests a consent info
 * update handled by ConsentListener, and connects the billing client. It then mirrors the "subs"
 * and "onetime" flags in USER_PREF into "buy" and "proversion". A counter in the default
 * preferences picks one of five banners and advances for the next launch, wrapping to 0. Touching
 * the main image opens MyFragmentActivity, touching the banner opens its store listing, and
 * acknowledgePurchase sends an acknowledgement for a purchase that still needs one.
 */
package com.alvolia.japjisahib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import billing.AcknowledgeListener;
import billing.AcknowledgeParams;
import billing.BillingClientImpl;

import app.extras.BillingSetupListener;
import app.extras.ConsentManager;
import app.extras.PurchaseTokenListener;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;

import logging.ErrorLogger;

import payments.BillingClient;

import startup.AppInitializer;

public class MainActivity extends Activity implements View.OnTouchListener{
    
    /**
     * Holds the package name plus referrer query of the banner chosen in onCreate; onTouch appends
     * it to both store URLs.
     */
    public String marketPackage;
    public BillingClientImpl billingClient;
    public SharedPreferences userPrefs;
	public ErrorLogger logger = new ErrorLogger();
	public String className = getClass().getSimpleName();
	public ConsentManager consentManager = new ConsentManager();
	
    /**
     * Start index and wrap-around value for the banner rotation counter.
     */
    public static final int defaultIndex = 0;


	  @Override
	  public final void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.activity_main);
	      
	      AppInitializer.initialize(this);
	      
	      FirebaseAnalytics.getInstance(this);

	      SharedPreferences settings = getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
			// USER_PREF holds the purchase flags; the PurchaseTokenListener below receives an
			// editor on this same file.
			userPrefs = getSharedPreferences("USER_PREF", 0);
			settings.getBoolean("isPersonalized", true);

		    // Test devices are registered on the consent instance before requestConsentInfoUpdate
		    // runs, so they are in place for that request; the result goes to a ConsentListener
		    // built with this activity.
		    ConsentInformation consentInformation = ConsentInformation.getInstance(this);
		    String[] publisherIds = {"pub-0000000000000000"};
		    consentInformation.addTestDevice("D1811AA4F9394FB9D26EF05A71545EC3");
			consentInformation.addTestDevice("73F1342E3114C3A6184956C016EA676E");
			consentInformation.addTestDevice("182B304A66205FC4E52360C4823AA2ED");
			consentInformation.addTestDevice("5F3869307BBB503BDCCFE68A834694B1");
			consentInformation.addTestDevice("3E51F63971944D59C1ACED605F35EE24");
			consentInformation.addTestDevice("7B0ACF4B8FA716D2D4D22C5AA02E5EAD");
			consentInformation.addTestDevice("7B0ACF4B8FA716D2D4D22C5AA02E5EAD");
			consentInformation.addTestDevice("1C10476A5C63EDAB387340F38797DC9E");
			consentInformation.addTestDevice("38052B88B1639321EEC7848FBC04E0CF");
			consentInformation.addTestDevice("81D5B35613A0CC818A88068132ADFE17");
			consentInformation.addTestDevice("10071E6DD61C6BD520D52C44619F0538");
			
			consentInformation.addTestDevice("6A15CB8E413C2F997C72111F73C8AA8D");
			consentInformation.addTestDevice("D9AE2B5D052FC11C52D5184F89F16204");
			consentInformation.addTestDevice("8F3EC44E8F58A073412B08FE0D3FA882");
			consentInformation.addTestDevice("40786AD67341F1DEDEF600FDA587E585");
			consentInformation.addTestDevice("89FA9638B36107B56D19F073B974FF1B");
			consentInformation.addTestDevice("3C7B158BF9F979C2BCB5F3E9016C4D67");
			consentInformation.addTestDevice("F6EE6226D7D977FB88A6CEB3D5D1CC91");
			consentInformation.addTestDevice("73F1342E3114C3A6184956C016EA676E");
			consentInformation.addTestDevice("17E3DD06A9322456CB276D9D7C989C98");
			consentInformation.addTestDevice("F2E54E8C359B5651DBE1B15E54562C6E");
			consentInformation.addTestDevice("05A0071D64B899262A988A7BE4C280A8");
			consentInformation.addTestDevice("88832FF32F86CFDE121B011F5AF5C09E");
			consentInformation.addTestDevice("845FA39E6F70C877C55B29D528009611");
		    ConsentInformation.getInstance(this).requestConsentInfoUpdate(publisherIds, new ConsentListener(MainActivity.this));

			ImageView getActionJapji = (ImageView)findViewById(R.id.relative_view_Main_Activity);
			  getActionJapji.setOnTouchListener(this);

			  
			  final ImageView adImage_Main_Activity = (ImageView) findViewById(R.id.banner_splash);
		      
		      Context ctx1 = getApplicationContext();
		      
		      int[] banners = { R.drawable.dictionary_banner, R.drawable.dukh_bhanjani_banner, R.drawable.sggs_banner, R.drawable.sukhmani_banner, R.drawable.kids_app_banner} ;
		      final String[] packageNames = {"com.alvolia.punjabidictionary", "com.alvolia.dukhbhanjanisahib", "com.alvolia.srigurugranthsahibji", "com.alvolia.sukhmanisahib", "com.alvolia.toddlernumbers"};
		      final String[] referrers = {"&referrer=utm_source%3DJapji_Sahib%26utm_medium%3DSplash_Screen_Small_Banner%26utm_campaign%3DHouse_Ads", "&referrer=utm_source%3DJapji_Sahib%26utm_medium%3DSplash_Screen_Small_Banner%26utm_campaign%3DHouse_Ads", "&referrer=utm_source%3DJapji_Sahib%26utm_medium%3DSplash_Screen_Small_Banner%26utm_campaign%3DHouse_Ads", 
		    		  "&referrer=utm_source%3DJapji_Sahib%26utm_medium%3DSplash_Screen_Small_Banner%26utm_campaign%3DHouse_Ads", "&referrer=utm_source%3DJapji_Sahib%26utm_medium%3DSplash_Screen_Small_Banner%26utm_campaign%3DHouse_Ads"};
		    
		      SharedPreferences.Editor editor = userPrefs.edit();
		    
		 	 final PurchaseTokenListener purchaselistener = new PurchaseTokenListener(editor);
		     // Built with the purchase listener that holds the USER_PREF editor, then connected at
		     // once, with this activity given to BillingSetupListener.
		     billingClient = new BillingClientImpl(true, this, purchaselistener);
		     billingClient.startConnection(new BillingSetupListener(this));
		     
		     // The user counts as pro when either "subs" or "onetime" equals "yes". Anything else,
		     // including a missing key (read as an empty string), stores "buy" as "no" and
		     // "proversion" as false.
		     if (userPrefs.getString("subs", "") != null
						&& userPrefs.getString("subs", "").equals("yes") || (userPrefs.getString("onetime", "") != null
						&& userPrefs.getString("onetime", "").equals("yes"))) {
					 
					 SharedPreferences.Editor editor1 = userPrefs.edit();
					 editor1.putString("buy", "yes").commit();
					 editor1.putBoolean("proversion",true).commit();
					 editor1.commit();		     
					 Log.e("Config.BUY", " HOME TRUE yes.");
				} else {

					 SharedPreferences.Editor editor2 = userPrefs.edit();
					 editor2.putString("buy", "no").commit();
					 editor2.putBoolean("proversion",false).commit();
					 editor2.commit();
					 Log.e("Config.BUY", " HOME FALSE no.");

				}
		     
		      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		      // Example: a stored counter of 4 shows the fifth banner and stores 0, since 5 is not
		      // below the array length; a first launch reads 0 and stores 1. The banner, package
		      // and referrer arrays must keep the same length and order, or an index pairs the
		      // wrong entries or runs out of range.
		      int counter = prefs.getInt("counter", defaultIndex);
		      
		      marketPackage = packageNames[counter] + referrers[counter];
		      int banner = banners[counter];

		      int newCounter = counter+1;
		      
		      SharedPreferences.Editor editor0 = prefs.edit();

		      if (newCounter < banners.length) {
		        // increment your counter
		    	 editor0.putInt("counter", newCounter);
		         editor0.commit();
		      } else {
		        // otherwise put the counter back to first element
		    	  editor0.putInt("counter", defaultIndex);
		          editor0.commit();
		      }
		      
		      adImage_Main_Activity.setImageDrawable(ctx1.getResources().getDrawable(banner));
		      adImage_Main_Activity.setOnTouchListener(this);
	    
	  }
	  

	/**
	 * Reacts to every touch event delivered, not only completed taps, and returns false so the
	 * event is not marked as consumed.
	 */
	@Override
	public final boolean onTouch(View viewClicked, MotionEvent event) {

		try {
			switch (viewClicked.getId()) {

			case R.id.relative_view_Main_Activity:
				Intent j = new Intent(MainActivity.this,
						MyFragmentActivity.class);
				startActivity(j);
				break;
			case R.id.banner_splash:
				// Uses the same two-step fallback as the rate button: the market scheme first,
				// then the web URL, then a toast if neither opens.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=" + marketPackage));

				boolean marketFound = false;

				// try the Play Store app first
				try {
					startActivity(intent);
					marketFound = true;
				} catch (ActivityNotFoundException e) {
				}

				// if GooglePlay not preset on rate app using Google Play Web
				if (!marketFound) {
					intent.setData(Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ marketPackage));
					boolean webFound = true;
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						webFound = false;
					}
					if (!webFound) {
						Toast.makeText(this,
								"Could not open Android market. Please check network connetcion",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		} catch (Exception e) {
			logger.logException("MainActivity", "onTouch", e);
		}
		return false;
	}
	  
	  @Override
	  public final boolean onCreateOptionsMenu(Menu menu) {
	      // Inflate the menu; this adds items to the action bar if it
	// is present.
	      getMenuInflater().inflate(R.menu.main, menu);
	      return true;
	  }
	  

	  
	  /**
	   * Acknowledgement results are ignored; the callback does nothing.
	   */
	  public static final class AcknowledgeCallback implements AcknowledgeListener {
	        @Override
	        public final void onAcknowledged() {}
	    }

	  // Acknowledges a purchased item that has not been acknowledged yet.
	  public final void acknowledgePurchase(Purchase purchase, BillingClient client) {
		   // Returns early unless a() returns 1 and the "acknowledged" entry read from c is false.
		   // A missing entry counts as true, so such purchases are skipped too.
		   if (purchase.a() != 1 ||
		        purchase.c.optBoolean("acknowledged", true)) {
		      return;
		    }

		   // Once the early-return checks pass, a null token is treated as a caller error and
		   // thrown instead of being sent.
		   String token = purchase.b();
		    if (token == null) {
		      throw new IllegalArgumentException("Purchase token must be set");
		    }

		    AcknowledgeParams params = new AcknowledgeParams();
		    params.purchaseToken = token;
		    client.acknowledgePurchase(params, new AcknowledgeCallback());
		  }
	  
@Override
public final void onResume() {
	super.onResume();
}

@Override
public final void onStart() {
	super.onStart();

}

@Override
public final void onStop() {
	super.onStop();
}



}
