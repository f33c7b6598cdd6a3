/*
 * Feedback screen with three image buttons: email feedback, rate the app and share it. onCreate
 * styles the screen from the same "pref_general" preferences as the about screen and registers
 * this activity as the click listener for all three images. onClick then dispatches by view id.
 * Exceptions in onCreate, onClick, onStart, onStop and onOptionsItemSelected are caught and logged
 * through ErrorLogger instead of propagating.
 */
package com.alvolia.japjisahib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.extras.AppSettingsUtils;

import logging.ErrorLogger;

public class FeedBack extends Activity implements View.OnClickListener{
	public ErrorLogger logger = new ErrorLogger();

	@Override
	public void onClick(View view1) {
		try {
			// This package name builds both the store link used for rating and the link placed in
			// the share text.
			String appname = getApplicationContext().getPackageName();
			switch (view1.getId()) {
			case R.id.feedBack:
				// ACTION_SEND is wrapped in a chooser so the user picks the sending app;
				// recipient, subject and body all come from string resources.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/html");
				intent.putExtra(Intent.EXTRA_EMAIL,
						new String[] { getString(R.string.mail_feedback_email) }); // Actual
																		// email
																		// id
				intent.putExtra(Intent.EXTRA_SUBJECT,
						getString(R.string.mail_feedback_subject));
				intent.putExtra(Intent.EXTRA_TEXT,
						getString(R.string.mail_feedback_message));
				startActivity(Intent.createChooser(intent,
						getString(R.string.title_send_feedback)));
				break;
			case R.id.imageRate: {
				Intent intent1 = new Intent(Intent.ACTION_VIEW);

				intent1.setData(Uri.parse("market://details?id=" + appname));

				// Rating falls back in two steps. The market scheme is tried first, for an
				// installed store app. If startActivity throws ActivityNotFoundException, the same
				// intent is retried with the web store URL, and a toast appears only when that
				// fails too.
				boolean marketFound = false;

				// try the Play Store app first
				try {
					startActivity(intent1);
					marketFound = true;
				} catch (ActivityNotFoundException e) {
				}

				// if GooglePlay not preset on rate app using Google Play Web
				if (!marketFound) {
					intent1.setData(Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ appname));
					boolean webFound = true;
					try {
						startActivity(intent1);
					} catch (ActivityNotFoundException e) {
						webFound = false;
					}
					if (!webFound) {
						Toast.makeText(this,
								"Could not open Android market.",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			case R.id.imageShare: {
				Intent intent2 = new Intent(Intent.ACTION_SEND);
				intent2.setType("text/plain");

				String shareBody = "Japji Sahib is a great application! To download app click on URL:- "
						+ "https://play.google.com/store/apps/details?id="
						+ appname;

				intent2.putExtra(Intent.EXTRA_SUBJECT, "Japji Sahib App");
				intent2.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(intent2, "Share via"));
				break;
			}
			default:
				break;
			}
		} catch (Exception e) {
			logger.logException("FeedBack", "onClick", e);
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_feed_back);
			getActionBar().setDisplayHomeAsUpEnabled(false);
			ScrollView feedbackScroll = (ScrollView) findViewById(R.id.feedbackScrollView);
			TextView feedTextView = (TextView) findViewById(R.id.feedBackText);
			LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.buttonLayoutt);

			SharedPreferences userPref = FeedBack.this
					.getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
			
			// Read once so the same background reaches both the button row and the scroll view.
			int background = userPref.getInt("background", R.drawable.background_ek3);
			int textColor = userPref.getInt("textColor", R.color.black);
			float fontText = userPref.getFloat("font_size_check", 18.0F);
			
			// The button row is set here directly because applyStyle is given only the scroll view
			// and the text view.
			buttonLayout.setBackgroundResource(background);
			
			AppSettingsUtils.applyStyle(feedbackScroll, background, feedTextView, textColor, fontText, getResources());
			
			ImageView imageShare = (ImageView) findViewById(R.id.imageShare);
			ImageView imageRate = (ImageView) findViewById(R.id.imageRate);
			ImageView feedBack = (ImageView) findViewById(R.id.feedBack);

			// All three images share this activity as their listener, so onClick tells them apart
			// by id; any other id falls to default and does nothing.
			imageShare.setOnClickListener(this);
			imageRate.setOnClickListener(this);
			feedBack.setOnClickListener(this);
		} catch (Exception e) {
			logger.logException("FeedBack", "onCreate", e);
		}

	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		try {
			item.getItemId();
		} catch (Exception e) {
			logger.logException("FeedBack", "onOptionsItemSelected", e);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onStart() {
		try {
			super.onStart();
		} catch (Exception e) {
			logger.logException("FeedBack", "onStart", e);
		}
	}

	@Override
	public final void onStop() {
		try {
			super.onStop();

		} catch (Exception e) {
			logger.logException("FeedBack", "onStop", e);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.feed_back, menu);
		return true;
	}

}
