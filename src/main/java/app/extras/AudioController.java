/*
 * Drives one MediaPlayer kept in static fields of MyFragmentActivity, along with that activity's
 * flags, seek bar, player layout and preferences. togglePlayPause creates the player on first use
 * from the voice set in preferences and seeks to the saved position. It then switches between
 * pause and start, starting at the preferred speed. stopPlayback releases the player and resets
 * the saved position to zero, so the next toggle builds a new player from the start. isAudioPaused
 * tells a fresh start (true) from a resume after a pause (false), and only picks the toast text.
 */
package app.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alvolia.japjisahib.MyFragmentActivity;
import com.alvolia.japjisahib.R;

import logging.ErrorLogger;

public final class AudioController {
	/**
	 * Used only as the target for toasts.
	 */
	public Context context;
	public ErrorLogger logger=new ErrorLogger();

	public AudioController(Context context) {

		this.context = context;
	}

	public final void togglePlayPause(FragmentActivity activity, ImageView v) {
		try {
			// A null player means none has been created yet or stopPlayback released it; setting
			// isAudioPaused true makes the start below report playing from current page rather
			// than resumed.
			if (MyFragmentActivity.mediaPlayer == null) {

				if (MyFragmentActivity.prefs.getInt("currentVoice", 0 )==0)
				{
					MyFragmentActivity.mediaPlayer = MediaPlayer.create(activity, R.raw._jap);
				}
				else {
					MyFragmentActivity.mediaPlayer = MediaPlayer.create(activity, R.raw._jap2);
				}


				 int currentPosition = MyFragmentActivity.prefs.getInt("audio_position_db", 0);

				MyFragmentActivity.mediaPlayer.seekTo(currentPosition);

				MyFragmentActivity.isAudioPaused = true;

			}


			if (MyFragmentActivity.mediaPlayer.isPlaying()) {
				v.setImageResource(R.drawable.play);

				MyFragmentActivity.mediaPlayer.pause();
				MyFragmentActivity.isPlaying = false;
				MyFragmentActivity.isAudioPaused = false;
				MyFragmentActivity.showToast("Path is paused", context);

			} else {

				v.setImageResource(R.drawable.pause);
				float speed = 0.0f;
				// The index maps to a speed: 0 gives 0.8, 1 gives 1.0, 2 gives 1.2, 3 gives 1.6, 4
				// gives 2.0 and 5 gives 2.4; any other index leaves speed at 0.0f.
				int speedIndex = MyFragmentActivity.prefs.getInt("currentspeed", 0 );


				if(speedIndex==0) {
					speed = 0.8f;
				}
				else if(speedIndex==1)
				{
					speed = 1.0f;
				}
				else if(speedIndex==2)
				{
					speed = 1.2f;
				}
				else if(speedIndex==3)
				{
					speed = 1.6f;
				}
				else if(speedIndex==4)
				{
					speed = 2.0f;
				}
				else if(speedIndex==5)
				{
					speed = 2.4f;
				}
				// The speed is set only on API 23 and up; below that the speed preference is
				// ignored.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					MyFragmentActivity.mediaPlayer.setPlaybackParams(MyFragmentActivity.mediaPlayer.getPlaybackParams().setSpeed(speed));
				}
				MyFragmentActivity.mediaPlayer.start();
				MyFragmentActivity.isPlaying = true;
				MyFragmentActivity.seekBar.setEnabled(true);
				MyFragmentActivity.playerLayout.setVisibility(View.VISIBLE);
				if (MyFragmentActivity.isAudioPaused) {
					MyFragmentActivity.showToast("Path is playing from current page", context);

				} else if (!MyFragmentActivity.isAudioPaused) {
					MyFragmentActivity.showToast("Path is resumed", context);

				}
			}

		} catch (Exception e) {
			logger.logException("Audio", "getPlay_PauseTouch", e);
		}
	}

	public final void stopPlayback(ImageView v) {

		try {

			MyFragmentActivity.isAudioPaused = true;
			v.setImageResource(R.drawable.play);
			if (MyFragmentActivity.mediaPlayer == null) {
				MyFragmentActivity.showToast("Path is not playing", context);

			}

			// The player is stopped and released before the field is cleared, so the next
			// togglePlayPause sees null and builds a fresh one.
			if (MyFragmentActivity.mediaPlayer != null) {

				MyFragmentActivity.mediaPlayer.seekTo(0);
				if (MyFragmentActivity.mediaPlayer.isPlaying()) {
					MyFragmentActivity.mediaPlayer.stop();
				}

				MyFragmentActivity.seekBar.setEnabled(false);
				MyFragmentActivity.playerLayout.setVisibility(View.GONE);
				
				MyFragmentActivity.mediaPlayer.release();
				MyFragmentActivity.mediaPlayer = null;
				
				MyFragmentActivity.showToast("Path is stopped", context);
			}

			// These steps also run when no player existed, so the saved position is reset to 0
			// either way.
			MyFragmentActivity.isPlaying = false;
			final SharedPreferences.Editor editor = MyFragmentActivity.prefs.edit();

			editor.putInt("audio_position_db", 0);
			editor.commit();

		} catch (Exception e) {
			logger.logException("Audio", "getStopMP3Touch", e);
		}

	}

}
