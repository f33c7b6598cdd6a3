/*
 * Read-me screen that renders the readMe string resource as HTML inside a scroll view. The view is
 * styled with the background, text colour and font size saved in the pref_general preferences.
 * onCreate and menu creation catch their exceptions and report them through ErrorLogger instead of
 * letting them propagate.
 */
package com.alvolia.japjisahib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import logging.ErrorLogger;

import app.extras.AppSettingsUtils;

public class ReadMe extends Activity {
	
	public ErrorLogger errorLogger = new ErrorLogger();

	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_read_me);		
			try {
				// getActionBar can return null for themes without an action bar; the resulting
				// exception is logged here and the rest of onCreate still runs.
				getActionBar().setDisplayHomeAsUpEnabled(false);
			} catch (Exception e) {
				errorLogger.logError("ReadMe", "setupActionBar", e);
			}
			ScrollView sv = (ScrollView)findViewById(R.id.readMesSrollView);
			TextView tv = (TextView)findViewById(R.id.readMeText);
			SharedPreferences sharedPreferences = getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
			// Defaults apply when nothing is stored: background_ek3, black and size 18.
			int backgroundId = sharedPreferences.getInt("background", R.drawable.background_ek3);
			int fontColorId = sharedPreferences.getInt("textColor", R.color.black);
			float fontSizeTitle = sharedPreferences.getFloat("font_size_check", 18);
			tv.setText(Html.fromHtml(getString(R.string.readMe)));
			// Style is applied after the text is set; a failure in any of these steps skips the
			// rest and is logged under onCreate.
			AppSettingsUtils.applyStyle(sv, backgroundId, tv, fontColorId, fontSizeTitle, getResources());			
		} catch (Exception e) {
			errorLogger.logError("ReadMe", "onCreate", e);
		}
		
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		try {
			getMenuInflater().inflate(R.menu.read_me, menu);
		} catch (Exception e) {
			errorLogger.logError("ReadMe", "onCreateOptionsMenu", e);
		}
		// Returns true even if inflation failed, so the menu is still treated as shown.
		return true;
	}

	
	@Override
	public final void onStart() {
		super.onStart();
	}
	
	@Override
	public final void onStop() {
		super.onStop();
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Items fall through to the default Activity handling.
		return super.onOptionsItemSelected(item);
	}
	
}
