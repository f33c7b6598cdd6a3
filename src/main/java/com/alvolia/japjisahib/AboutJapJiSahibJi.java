/*
 * Shows the about screen. onCreate inflates the layout, wires the banner ad view to an AdManager
 * listener and passes it to adHelper, then styles the scroll view and text from the shared
 * "pref_general" preferences. onCreate, onStart, onStop and onOptionsItemSelected wrap their work
 * in a try block that hands any exception to ErrorLogger, tagged with this class and the method
 * name. A failure is therefore logged rather than thrown, and it can leave the screen only partly
 * set up.
 */
package com.alvolia.japjisahib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.extras.AdManager;
import app.extras.AppSettingsUtils;

import com.google.android.gms.ads.AdView;

import logging.ErrorLogger;

public class AboutJapJiSahibJi extends Activity {
	public AdView adView;
	public AdManager adHelper;
	public ErrorLogger logger = new ErrorLogger();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_jap_ji_sahib_ji);
		getActionBar().setDisplayHomeAsUpEnabled(false);
		
		adHelper = new AdManager();
		LinearLayout ad_catalog_layout =(LinearLayout) findViewById(R.id.ad_catalog_layout);
		adView=(AdView)findViewById(R.id.ad);
		// Two AdManager instances take part: a new one bound to this activity and ad view acts as
		// the ad listener, while adHelper is the one handed the view through setAdvertisement.
		adView.setAdListener(new AdManager(AboutJapJiSahibJi.this, adView));
		adHelper.setAdvertisement(AboutJapJiSahibJi.this, adView);
		ScrollView aboutScroll=(ScrollView) findViewById(R.id.aboutScrollView);
		TextView aboutText=(TextView) findViewById(R.id.aboutText);
		
		SharedPreferences userPref = AboutJapJiSahibJi.this
				.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
		
		// The defaults apply when nothing has been saved: the ek3 background drawable, black text
		// and a font size of 18.0. FeedBack reads the same preference file and keys, so both
		// screens change together.
		AppSettingsUtils.applyStyle(aboutScroll, userPref.getInt("background", R.drawable.background_ek3),
				aboutText, userPref.getInt("textColor", R.color.black), userPref.getFloat("font_size_check", 18.0F),
				getResources());
		
		
	}catch(Exception e){
		logger.logException("AboutJapJiSahibJi", "onCreate", e);
	}
		
	}

	

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
try{
		item.getItemId();
		
	}catch(Exception e){
		logger.logException("AboutJapJiSahibJi", "onOptionsItemSelected", e);
	}
		// The item is always passed on to the framework, so nothing is handled here.
		return super.onOptionsItemSelected(item);
	}

	
	
	@Override
	public final void onStart() {
		try{
		super.onStart();
		}catch(Exception e){
			logger.logException("AboutJapJiSahibJi", "onStart", e);
		}
	}

	@Override
	public final void onStop() {
		try{
		super.onStop();
		
		}catch(Exception e){
			logger.logException("AboutJapJiSahibJi", "onStop", e);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.about_jap_ji_sahib_ji, menu);
		return true;
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
}
