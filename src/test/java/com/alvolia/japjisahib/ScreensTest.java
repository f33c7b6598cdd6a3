/*
 * Checks the about, read-me and feedback screens. Each applies the saved text colour and font
 * size. The about banner's ad request follows the personalization flag, the feedback buttons
 * launch chooser-wrapped send intents, and rating falls back from the market link to the web link
 * to a toast, depending on which links resolve.
 */
package com.alvolia.japjisahib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Commits the preferences before the activity is built so onCreate reads them, then requires
     * that nothing was logged under the class's simple name.
     */
    static <T extends Activity> T open(Class<T> c, boolean personalized) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.alvolia.japjisahib.pref_general", 0).edit()
                .putBoolean("isPersonalized", personalized).putInt("textColor", R.color.sepia_text)
                .putFloat("font_size_check", 24f).commit();
        T a = Robolectric.buildActivity(c).setup().get();
        assertTrue(ShadowLog.getLogsForTag(c.getSimpleName()).isEmpty());
        return a;
    }

    static void styled(TextView t) {
        assertEquals(t.getContext().getColor(R.color.sepia_text), t.getCurrentTextColor());
        // The stored 24 is in sp; multiplying by scaledDensity gives the expected pixel size.
        assertEquals(24f * t.getResources().getDisplayMetrics().scaledDensity, t.getTextSize(), 0.01f);
    }

    /**
     * Clicks the view, checks the started intent is a chooser, and returns the SEND intent it
     * wraps.
     */
    static Intent chosen(Activity a, int id) {
        a.findViewById(id).performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        return i;
    }

    // About screen styled, banner shown after load, npa only without personalized consent.
    @Test
    public void about() {
        AboutJapJiSahibJi a = open(AboutJapJiSahibJi.class, false);
        styled(a.findViewById(R.id.aboutText));
        AdView ad = a.findViewById(R.id.ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The banner keeps its 50dp strip and the text gets the rest of the screen.
        assertEquals(Math.round(50 * a.getResources().getDisplayMetrics().density), ad.getHeight());
        assertTrue(a.findViewById(R.id.aboutScrollView).getHeight() > ad.getHeight());
        assertEquals("1", ad.a.a.getString("npa"));
        AdView ad2 = open(AboutJapJiSahibJi.class, true).findViewById(R.id.ad);
        assertNull(ad2.a.a.getString("npa"));
    }

    // Read-me shows the HTML-rendered text, styled.
    @Test
    public void readMe() {
        ReadMe a = open(ReadMe.class, true);
        TextView t = a.findViewById(R.id.readMeText);
        String s = t.getText().toString();
        assertEquals(Html.fromHtml(a.getString(R.string.readMe)).toString(), s);
        // The rendered text must keep the visible wording and contain no raw tags.
        assertTrue(s.contains("Reading:") && !s.contains("<"));
        styled(t);
    }

    // Feedback e-mail chooser and share chooser.
    @Test
    public void feedbackAndShare() {
        FeedBack a = open(FeedBack.class, true);
        styled(a.findViewById(R.id.feedBackText));
        // The feedback intent carries exactly one recipient.
        assertArrayEquals(new String[] {"feedback@example.com"},
                chosen(a, R.id.feedBack).getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent s = chosen(a, R.id.imageShare);
        assertEquals("text/plain", s.getType());
        assertTrue(s.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.alvolia.japjisahib"));
    }

    // Rate tries market:, then the web link, then toasts.
    @Test
    public void rate() {
        FeedBack a = open(FeedBack.class, true);
        // With this check on, an intent that resolves to no activity is not started, so the first
        // click must fall back to the toast.
        shadowOf(a.getApplication()).checkActivities(true);
        View rate = a.findViewById(R.id.imageRate);
        rate.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Could not open Android market.", ShadowToast.getTextOfLatestToast());
        String web = "https://play.google.com/store/apps/details?id=com.alvolia.japjisahib";
        // Once the web link resolves, the same click opens it in place of the toast.
        resolve(a, web);
        rate.performClick();
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
        // When both links resolve, the market link wins, and the click starts exactly one
        // activity.
        resolve(a, "market://details?id=com.alvolia.japjisahib");
        rate.performClick();
        assertEquals("market", shadowOf(a).getNextStartedActivity().getData().getScheme());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Registers a resolver entry for a VIEW intent with this URI, so activity checks find a
     * handler for it.
     */
    static void resolve(Context c, String uri) {
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = "store";
        r.activityInfo.name = "store.A";
        shadowOf(c.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), r);
    }
}
