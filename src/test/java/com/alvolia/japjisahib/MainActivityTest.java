/*
 * Drives MainActivity under Robolectric through launches, taps, consent answers and billing
 * results, and checks what each leaves in views, started intents, toasts and shared preferences.
 * Preferences persist across start() calls within a test, so later launches see what earlier ones
 * stored; c_2.l() runs before each test.
 */
package com.alvolia.japjisahib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import q1.c_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void reset() {
        c_2.l();
    }

    /**
     * setup takes the activity through create, start and resume, and idling the main looper then
     * runs work posted during startup.
     */
    static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static void tap(MainActivity a, int id) {
        // Only an ACTION_DOWN event is sent, so the views must act on touch down.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /**
     * Joins USER_PREF strings with |, writing "null" for a missing key, so one assert checks many
     * keys in order.
     */
    static String get(String... keys) {
        StringBuilder b = new StringBuilder();
        for (String k : keys) b.append(prefs("USER_PREF").getString(k, null)).append('|');
        return b.toString();
    }

    // Main image shown; the banner and its package move one per launch and wrap after five.
    @Test
    public void bannerRotatesPerLaunchAndWraps() {
        int[] banners = {R.drawable.dictionary_banner, R.drawable.dukh_bhanjani_banner, R.drawable.sggs_banner, R.drawable.sukhmani_banner, R.drawable.kids_app_banner};
        String[] pkgs = {"punjabidictionary", "dukhbhanjanisahib", "srigurugranthsahibji", "sukhmanisahib", "toddlernumbers"};
        // Six launches: index i % 5 makes the sixth repeat the first banner.
        for (int i = 0; i < 6; i++) {
            MainActivity a = start();
            ImageView main = a.findViewById(R.id.relative_view_Main_Activity);
            assertEquals(R.drawable.main_image, shadowOf(main.getDrawable()).getCreatedFromResId());
            assertEquals(View.VISIBLE, main.getVisibility());
            assertEquals(banners[i % 5], shadowOf(((ImageView) a.findViewById(R.id.banner_splash)).getDrawable()).getCreatedFromResId());
            // marketPackage is the package plus a referrer suffix, so startsWith checks only the
            // prefix.
            assertTrue(a.marketPackage.startsWith("com.alvolia." + pkgs[i % 5] + "&referrer="));
        }
    }

    // Banner tap opens the market link, else the web link, else a toast.
    @Test
    public void bannerTapOpensStorePage() {
        MainActivity a = start();
        tap(a, R.id.banner_splash);
        assertEquals("market://details?id=" + a.marketPackage, shadowOf(a).getNextStartedActivity().getDataString());
        // From here startActivity fails when no activity resolves the intent, so the market link
        // fails and the toast shows.
        shadowOf(a.getApplication()).checkActivities(true);
        tap(a, R.id.banner_splash);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Could not open Android market. Please check network connetcion", ShadowToast.getTextOfLatestToast());
        String web = "https://play.google.com/store/apps/details?id=" + a.marketPackage;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        // Registering a browser for the web URL lets the fallback succeed; resetting clears the
        // earlier toast, so a null result proves no toast was shown.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), info);
        ShadowToast.reset();
        tap(a, R.id.banner_splash);
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Main image tap opens the reader.
    @Test
    public void mainImageTapOpensReader() {
        MainActivity a = start();
        tap(a, R.id.relative_view_Main_Activity);
        assertEquals(MyFragmentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // Consent status maps to isPersonalized; unknown in the EEA shows the form whose answer is stored.
    @Test
    public void consentIsStoredOrAsked() {
        ConsentInformation ci = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        SharedPreferences general = prefs("com.alvolia.japjisahib.pref_general");
        ConsentStatus[] status = {ConsentStatus.PERSONALIZED, ConsentStatus.NON_PERSONALIZED, ConsentStatus.UNKNOWN};
        boolean[] want = {true, false, true};
        for (int i = 0; i < 3; i++) {
            ci.h(status[i]);
            general.edit().clear().commit();
            start();
            // Reading with the opposite default fails the assert when the key was never written.
            assertEquals(want[i], general.getBoolean("isPersonalized", !want[i]));
        }
        // No dialog was shown for any of the three statuses above.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ci.f(true);
        answer(AlertDialog.BUTTON_NEGATIVE, false, "Thanks for your choice. You will see ads that are less relevant.");
        ci.h(ConsentStatus.UNKNOWN);
        answer(AlertDialog.BUTTON_POSITIVE, true, "Thanks for your choice. You will continue to see relevant ads.");
        MainActivity a = start();
        a.consentManager.showConsentForm(a);
        a.consentManager.consentForm.a.c.a(ConsentStatus.UNKNOWN, false);
        assertFalse(general.getBoolean("isPersonalized", true));
    }

    static void answer(int button, boolean want, String toast) {
        SharedPreferences general = prefs("com.alvolia.japjisahib.pref_general");
        general.edit().clear().commit();
        start();
        // Before an answer nothing is stored; the button click and the looper idle must write the
        // value and show the toast.
        assertFalse(general.contains("isPersonalized"));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(want, general.getBoolean("isPersonalized", !want));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    // Prices cached, owned subscription acknowledged and marked, next start is pro.
    @Test
    public void startCachesPricesAndOwnedSubscriptionMakesPro() throws Exception {
        c_2.i("one_time_japji", "inapp", "$19.99", 19990000L);
        c_2.i("subscriptions_product_1year", "subs", "$9.99", 9990000L);
        c_2.i("subscriptions_product_1month", "subs", "$1.99", 1990000L);
        Purchase sub = c_2.j("subs", 1, "ts", false);
        start();
        // On the first start the three prices are cached as text, the yearly and monthly amounts
        // are kept as micros strings, subs is yes, and onetime and buy are still no.
        assertEquals("$19.99|$9.99|9990000|$1.99|1990000|yes|no|no|", get("product", "subs1", "Formatted_Sub1", "subs2", "Formatted_Sub2", "subs", "onetime", "buy"));
        assertTrue(sub.c.getBoolean("acknowledged"));
        // Pro status shows only on the next start, built from the flags the previous start stored.
        start();
        assertEquals("yes|", get("buy"));
        assertTrue(prefs("USER_PREF").getBoolean("proversion", false));
    }

    // One-time purchase alone makes pro; a pending or missing purchase is "no", unacknowledged, and pro ends.
    @Test
    public void oneTimeAloneMakesProAndPendingOrNoneEndsIt() throws Exception {
        c_2.j("inapp", 1, "to", true);
        start();
        // With only an owned one-time purchase, subs is no and onetime is yes; buy and pro follow
        // on the next start.
        assertEquals("no|yes|", get("subs", "onetime"));
        start();
        assertEquals("yes|", get("buy"));
        c_2.l();
        // State 2, unlike state 1 above, counts as not owned: both flags are no and there is no
        // acknowledgement.
        Purchase pending = c_2.j("subs", 2, "tp", false);
        start();
        assertEquals("no|no|", get("subs", "onetime"));
        assertFalse(pending.c.getBoolean("acknowledged"));
        start();
        // The start after that turns buy back to no and clears proversion.
        assertEquals("no|", get("buy"));
        assertFalse(prefs("USER_PREF").getBoolean("proversion", true));
    }
}
