/*
 * Shows the reader: a pager built from two page string arrays, a play/pause/stop player, and
 * option dialogs whose choices go into one preferences file and then redraw the pages. onCreate
 * wires these views, registers the two interstitial callbacks only when the proversion flag is
 * absent, and counts openings for the rate prompt. Player state sits in static fields that the
 * click handlers, the seek bar listener and seekUpdater all read; seekUpdater polls them once a
 * second while playing. onDestroy stops that loop, saves the playback position and releases the
 * player.
 */
package com.alvolia.japjisahib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.extras.AdManager;
import app.extras.AppRater;
import app.extras.AppSettingsUtils;
import app.extras.AudioController;
import app.extras.DigitsOnlyFilter;
import app.extras.GoToPageListener;
import app.extras.InterstitialLoadCallback;
import app.extras.SecondInterstitialLoadCallback;
import app.extras.SectionPagerAdapter;

import logging.ErrorLogger;

/**
 * The reader: 38 pages in a pager, the recitation player and the reading settings.
 */
public class MyFragmentActivity extends FragmentActivity {
	/**
	 * These fields are static, so they outlive the activity; onDestroy resets only mediaPlayer and
	 * isPlaying.
	 */
	public static CustomViewPager pager;
	public static MediaPlayer mediaPlayer;
	public static SharedPreferences prefs;
	public static boolean isAudioPaused = true;
	public static boolean isPlaying;
	public static SeekBar seekBar;
	public static View playerLayout;
	public static q2.a_2 stopAd;
	public static q2.a_2 startAd;
	public static float fontSize;
	public ErrorLogger logger = new ErrorLogger();

	/**
	 * Choices of the settings dialogs, in the order of AppSettingsUtils' labels.
	 */
	public static final float[] fontSizes = {30f, 24f, 18f, 14f, 12f};
	/**
	 * Entries at the same index in textColors and backgrounds form one theme, and saveChoice
	 * writes both from one index, so the two arrays must keep the same length and order.
	 */
	public static final int[] textColors = {R.color.sepia_text, R.color.white, R.color.black, R.color.classic_text, R.color.silver_text};
	public static final int[] backgrounds = {R.drawable.background_sepia, R.drawable.background_black, R.drawable.background_ek3, R.drawable.background_classic, R.drawable.background_silver};

	public AudioController audioController = new AudioController(this);
	public Handler handler = new Handler(Looper.getMainLooper());
	public ImageView playPause;

	// Shows the playback position while the audio plays.
	public final Runnable seekUpdater = new Runnable() {
		@Override
		public void run() {
			// Not reposting ends the loop once playback stops or the player is gone; setMax runs
			// on each tick so the bar follows the current duration.
			if (mediaPlayer != null && isPlaying) {
				seekBar.setMax(mediaPlayer.getDuration());
				seekBar.setProgress(mediaPlayer.getCurrentPosition());
				handler.postDelayed(this, 1000);
			}
		}
	};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fragment);
		// Every reading setting in this class is stored in and read from this one private file.
		prefs = getSharedPreferences("com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);
		AdManager.appContext = this;

		pager = (CustomViewPager) findViewById(R.id.pager);
		pager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager(),
				getResources().getStringArray(R.array.pages), getResources().getStringArray(R.array.pages_english)));
		// Paging starts enabled because no player exists yet.
		CustomViewPager.setPagingEnabled(true);

		playerLayout = findViewById(R.id.playerLayout);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		seekBar.setEnabled(false);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
				// fromUser skips the updater's own setProgress calls, which would otherwise seek
				// the player to where it already is; the null check covers drags made when there
				// is no player.
				if (fromUser && mediaPlayer != null) {
					mediaPlayer.seekTo(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
			}
		});

		playPause = (ImageView) findViewById(R.id.playPause);
		playPause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				audioController.togglePlayPause(MyFragmentActivity.this, playPause);
				// Swiping stays off while the audio is in play/pause mode.
				CustomViewPager.setPagingEnabled(mediaPlayer == null);
				// Only starting playback, not pausing, shows startAd and begins the once-a-second
				// position loop.
				if (isPlaying) {
					AdManager.showInterstitial(startAd);
					handler.post(seekUpdater);
				}
			}
		});
		findViewById(R.id.stop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				audioController.stopPlayback(playPause);
				// Stop always re-enables swiping, unlike play/pause.
				CustomViewPager.setPagingEnabled(true);
				AdManager.showInterstitial(stopAd);
			}
		});

		// A missing proversion flag reads as false, so the two calls below run unless the flag was
		// stored as true.
		if (!getSharedPreferences("USER_PREF", 0).getBoolean("proversion", false)) {
			q2.a_2.a(this, "ca-app-pub-0000000000000000/0000000001", new i2.f_2(), new InterstitialLoadCallback());
			q2.a_2.a(this, "ca-app-pub-0000000000000000/0000000002", new i2.f_2(), new SecondInterstitialLoadCallback());
		}

		// The rate prompt comes at the third opening, unless the user declined or rated.
		SharedPreferences raterPrefs = getSharedPreferences("com.alvolia.japjisahib.apprater", Context.MODE_PRIVATE);
		if (!raterPrefs.getBoolean("dontshowagain", false)) {
			SharedPreferences.Editor editor = raterPrefs.edit();
			// The count only grows while dontshowagain is false: openings 1 and 2 show nothing,
			// and every opening from 3 on shows the dialog.
			long openings = raterPrefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", openings).commit();
			if (openings >= 3) {
				AppRater.showRateDialog(this, editor);
			}
		}
	}

	public static void showToast(String message, Context context) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_fragment, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Each handled item returns true below; unknown ids go to the superclass.
		if (id == R.id.go_to_page) {
			EditText input = new EditText(this);
			input.setInputType(InputType.TYPE_CLASS_NUMBER);
			// DigitsOnlyFilter rejects any typed text that holds a non-digit, in addition to the
			// numeric keyboard.
			input.setFilters(new InputFilter[] {new DigitsOnlyFilter()});
			new AlertDialog.Builder(this).setTitle("Go to page (1 - 38)").setView(input)
					.setPositiveButton("Go", new GoToPageListener(this, input))
					.setNegativeButton("Cancel", null).show();
		} else if (id == R.id.font_size) {
			// The stored value is mapped back to its index: the default 18 gives 2, and a size not
			// in fontSizes gives -1, which leaves no item checked.
			choose(item, AppSettingsUtils.sizeLabels, indexOf(fontSizes, prefs.getFloat("font_size_check", 18)));
		} else if (id == R.id.language) {
			// Language, speed and voice store the chosen index itself, so no lookup is needed.
			choose(item, AppSettingsUtils.languageLabels, prefs.getInt("language", 0));
		} else if (id == R.id.text_color) {
			// The default, black, is index 2 of textColors.
			choose(item, AppSettingsUtils.colorLabels, indexOf(textColors, prefs.getInt("textColor", R.color.black)));
		} else if (id == R.id.speed) {
			choose(item, AppSettingsUtils.speedLabels, prefs.getInt("currentspeed", 0));
		} else if (id == R.id.voice) {
			choose(item, AppSettingsUtils.voiceLabels, prefs.getInt("currentVoice", 0));
		} else if (id == R.id.about) {
			startActivity(new Intent(this, AboutJapJiSahibJi.class));
		} else if (id == R.id.read_me) {
			startActivity(new Intent(this, ReadMe.class));
		} else if (id == R.id.feedback) {
			startActivity(new Intent(this, FeedBack.class));
		} else if (id == R.id.premium) {
			startActivity(new Intent(this, Premium.class));
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	public final void choose(MenuItem item, CharSequence[] labels, int checked) {
		// itemId is copied to a final local for the listener, which passes the tapped position to
		// saveChoice and then closes the dialog.
		final int itemId = item.getItemId();
		new AlertDialog.Builder(this).setTitle(item.getTitle()).setSingleChoiceItems(labels, checked,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						saveChoice(itemId, which);
						dialog.dismiss();
					}
				}).show();
	}

	// Saves a settings choice and redraws the pages with it.
	public final void saveChoice(int itemId, int which) {
		SharedPreferences.Editor editor = prefs.edit();
		// which indexes fontSizes and textColors directly, so it must be below their length of 5.
		if (itemId == R.id.font_size) {
			editor.putFloat("font_size_check", fontSizes[which]);
		} else if (itemId == R.id.language) {
			editor.putInt("language", which);
		} else if (itemId == R.id.text_color) {
			editor.putInt("textColor", textColors[which]).putInt("background", backgrounds[which]);
		} else if (itemId == R.id.speed) {
			editor.putInt("currentspeed", which);
		} else {
			editor.putInt("currentVoice", which);
		}
		// commit finishes before notifyDataSetChanged asks the pager to redraw its pages.
		editor.commit();
		pager.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Exact float comparison works because stored sizes are written from this same array; no match
	 * gives -1.
	 */
	public static int indexOf(float[] values, float value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	public static int indexOf(int[] values, int value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final void onDestroy() {
		// Stops the position loop first so it cannot run against the released player.
		handler.removeCallbacks(seekUpdater);
		// Leaving the reader keeps the position, and the next play resumes from it.
		if (mediaPlayer != null) {
			// The position must be read before release, and it is saved under audio_position_db.
			prefs.edit().putInt("audio_position_db", mediaPlayer.getCurrentPosition()).commit();
			mediaPlayer.release();
			// Clearing the statics leaves no stale player for the next reader instance.
			mediaPlayer = null;
			isPlaying = false;
		}
		super.onDestroy();
	}
}
