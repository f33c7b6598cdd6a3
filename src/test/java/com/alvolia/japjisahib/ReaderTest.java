/*
 * Drives the reader screen through Robolectric and checks page navigation, saved settings, audio
 * playback, menu navigation, interstitial ads and the rating prompt. Each test reaches the reader
 * by tapping the launcher image. The helpers follow each click or menu choice with a main-looper
 * idle, so posted work finishes before the assertions. Static fields on MyFragmentActivity and
 * CustomViewPager outlive any one activity, so reset() clears them before every test. The
 * MediaPlayer shadow keeps the playback params it receives, so the test can read back the chosen
 * speed.
 */
package com.alvolia.japjisahib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.extras.DigitsOnlyFilter;
import app.extras.SectionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReaderTest.Player.class)
public class ReaderTest {
    /**
     * Starts from a default PlaybackParams and returns whatever was last set, so a test can read
     * the speed the activity asked for.
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    /**
     * Controller of the latest reader built by open(); leavingKeepsThePosition uses it to drive
     * pause, stop and destroy.
     */
    ActivityController<MyFragmentActivity> ctl;
    /**
     * Latest reader instance; page, menu, choose and click all read it, so open() must run first
     * in every test.
     */
    MyFragmentActivity a;

    @Before
    public void reset() {
        q1.c_2.l();
        // These statics persist across tests in one JVM, so a player, ad or paging flag left by
        // one test would leak into the next.
        MyFragmentActivity.mediaPlayer = null;
        MyFragmentActivity.isPlaying = false;
        MyFragmentActivity.isAudioPaused = true;
        MyFragmentActivity.startAd = MyFragmentActivity.stopAd = null;
        CustomViewPager.pagingEnabled = false;
        // Reports every data source as 60000 ms long with no preparation delay, so playback starts
        // at once and advances with the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static void idle() {
        // Runs only tasks due at the current looper time; the clock itself does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Builds a fresh launcher each call and taps its main image at (1,1). It then builds the
     * reader from the intent the launcher started, so repeated calls count as repeated openings.
     */
    MyFragmentActivity open() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(R.id.relative_view_Main_Activity)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent i = shadowOf(m).getNextStartedActivity();
        ctl = Robolectric.buildActivity(MyFragmentActivity.class, i).setup();
        idle();
        return a = ctl.get();
    }

    /**
     * Treats the fragment whose menu is visible as the shown page and returns its label, or null
     * if no fragment qualifies.
     */
    TextView page() {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isMenuVisible()) {
                return ((SectionFragment) f).rootView.findViewById(R.id.section_label);
            }
        }
        return null;
    }

    /**
     * Returns the newest AlertDialog, which is an older one if the menu item opened none.
     */
    AlertDialog menu(int id) {
        shadowOf(a).clickMenuItem(id);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Selects list entry which, counted from 0, in the dialog that the menu item opens.
     */
    void choose(int id, int which) {
        menu(id).getListView().performItemClick(null, which, which);
        idle();
    }

    void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first Button whose text matches exactly, or null; views
     * that are not groups skip the loop.
     */
    static Button button(View v, String text) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
            return (Button) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i), text);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void opensOnFirstPageOf38InGurmukhi() {
        open();
        TextView t = page();
        // Page titles count from 1, so item 2 is titled "3/38".
        assertEquals(0, MyFragmentActivity.pager.getCurrentItem());
        assertEquals("pauVI 1", t.getText().toString());
        assertNotEquals(Typeface.DEFAULT, t.getTypeface());
        assertEquals(38, MyFragmentActivity.pager.getAdapter().getCount());
        assertEquals("3/38", MyFragmentActivity.pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void goToPageJumpsOnlyWithin1To38() {
        open();
        // Worked cases: "12" goes to item 11 and "20" to item 19. The last three inputs leave the
        // pager on item 19 and raise the range toast.
        String[] in = {"12", "20", "0", "39", "1x"};
        int[] item = {11, 19, 19, 19, 19};
        for (int k = 0; k < in.length; k++) {
            // Cleared each round so that rounds with valid input see no toast at all.
            ShadowToast.reset();
            AlertDialog d = menu(R.id.go_to_page);
            EditText e = (EditText) shadowOf(d).getView();
            assertTrue(e.getFilters()[0] instanceof DigitsOnlyFilter);
            e.setText(in[k]);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(item[k], MyFragmentActivity.pager.getCurrentItem());
            assertEquals("pauVI " + (item[k] + 1), page().getText().toString());
            assertEquals(k < 2 ? null : "Please provide number between 1 to 38", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void settingsAreSavedAndShownAtOnce() {
        open();
        SharedPreferences p = prefs("com.alvolia.japjisahib.pref_general");
        choose(R.id.font_size, 0);
        assertEquals(30f, p.getFloat("font_size_check", 0), 0);
        // Dividing the pixel size by scaledDensity gives the size in sp, which should equal the
        // stored 30.
        assertEquals(30f, page().getTextSize() / a.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Language entry 2 switches the label to its plain form and the typeface back to the
        // default.
        choose(R.id.language, 2);
        assertEquals(2, p.getInt("language", 0));
        assertEquals("Pauri 1", page().getText().toString());
        assertEquals(Typeface.DEFAULT, page().getTypeface());
        // Text colour entry 1 stores both the white text colour and the black background resource
        // ids.
        choose(R.id.text_color, 1);
        assertEquals(R.color.white, p.getInt("textColor", 0));
        assertEquals(R.drawable.background_black, p.getInt("background", 0));
        assertEquals(a.getColor(R.color.white), page().getCurrentTextColor());
    }

    @Test
    public void audioPlaysAtChosenSpeedAndVoicePausesResumesStops() {
        open();
        SharedPreferences p = prefs("com.alvolia.japjisahib.pref_general");
        choose(R.id.speed, 2);
        choose(R.id.voice, 1);
        // Written before the play click so that playback resumes from 5000 ms.
        p.edit().putInt("audio_position_db", 5000).commit();
        click(R.id.playPause);
        MediaPlayer mp = MyFragmentActivity.mediaPlayer;
        Player s = Shadow.extract(mp);
        // From here on, any call made in an invalid player state fails the test instead of passing
        // silently.
        s.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(mp.isPlaying());
        // Speed entry 2 is expected to give 1.2x, and voice entry 1 the _jap2 track.
        assertEquals(1.2f, s.params.getSpeed(), 0);
        assertEquals(R.raw._jap2, s.getSourceResId());
        assertEquals(5000, mp.getCurrentPosition());
        assertEquals(View.VISIBLE, MyFragmentActivity.playerLayout.getVisibility());
        assertEquals("Path is playing from current page", ShadowToast.getTextOfLatestToast());
        assertFalse(CustomViewPager.pagingEnabled);
        // Swiping is disabled while audio plays, so a touch on the pager only shows a toast.
        MyFragmentActivity.pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Manual Swipe is disabled"));
        click(R.id.playPause);
        assertEquals("Path is paused", ShadowToast.getTextOfLatestToast());
        assertFalse(mp.isPlaying());
        click(R.id.playPause);
        assertEquals("Path is resumed", ShadowToast.getTextOfLatestToast());
        click(R.id.stop);
        assertEquals("Path is stopped", ShadowToast.getTextOfLatestToast());
        // Stopping resets the stored position to 0, hides the player bar, re-enables paging and
        // drops the player.
        assertEquals(0, p.getInt("audio_position_db", -1));
        assertEquals(View.GONE, MyFragmentActivity.playerLayout.getVisibility());
        assertTrue(CustomViewPager.pagingEnabled);
        assertNull(MyFragmentActivity.mediaPlayer);
    }

    @Test
    public void leavingKeepsThePosition() {
        open();
        click(R.id.playPause);
        // Moving the clock 3 s moves the shadow player's position with it, so the seek bar reads
        // 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, MyFragmentActivity.seekBar.getProgress());
        click(R.id.playPause);
        ctl.pause().stop().destroy();
        // Pausing, stopping and destroying the activity stores the 3000 ms position and releases
        // the player.
        assertEquals(3000, prefs("com.alvolia.japjisahib.pref_general").getInt("audio_position_db", 0));
        assertNull(MyFragmentActivity.mediaPlayer);
    }

    @Test
    public void menuOpensEachScreen() {
        open();
        // Both arrays share an index, so each menu id must sit beside the screen it opens.
        int[] ids = {R.id.about, R.id.read_me, R.id.feedback, R.id.premium};
        Class<?>[] screens = {AboutJapJiSahibJi.class, ReadMe.class, FeedBack.class, Premium.class};
        for (int k = 0; k < ids.length; k++) {
            shadowOf(a).clickMenuItem(ids[k]);
            assertEquals(screens[k].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void interstitialsLoadAndShowUnlessPro() {
        open();
        assertNotNull(MyFragmentActivity.startAd);
        assertNotNull(MyFragmentActivity.stopAd);
        // Play uses up the start interstitial, and stop uses up the stop interstitial.
        click(R.id.playPause);
        assertNull(MyFragmentActivity.startAd);
        assertNotNull(MyFragmentActivity.stopAd);
        click(R.id.stop);
        assertNull(MyFragmentActivity.stopAd);
        // Once the subscription flag is set, a new opening loads neither ad again.
        prefs("USER_PREF").edit().putString("subs", "yes").commit();
        open();
        assertNull(MyFragmentActivity.startAd);
        assertNull(MyFragmentActivity.stopAd);
    }

    @Test
    public void thirdOpeningAsksForRatingUntilDeclined() {
        // No prompt after two openings; the third shows the rating dialog.
        open();
        open();
        assertNull(ShadowDialog.getLatestDialog());
        open();
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        assertNotNull(button(root, "Rate Japji Sahib App"));
        assertNotNull(button(root, "Remind me later"));
        button(root, "No, thanks").performClick();
        assertFalse(d.isShowing());
        assertTrue(prefs("com.alvolia.japjisahib.apprater").getBoolean("dontshowagain", false));
        // A fourth opening after the decline creates no new dialog, so the latest is still d.
        open();
        assertSame(d, ShadowDialog.getLatestDialog());
    }
}
