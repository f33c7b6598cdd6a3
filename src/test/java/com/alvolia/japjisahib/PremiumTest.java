/*
 * Opens the Premium screen under Robolectric and checks price labels, plan selection, purchase
 * outcomes and the links and close paths. USER_PREF is shared with the screen: tests seed it
 * before open() and assert on it after taps, and every tap idles the main looper so posted work
 * finishes first.
 */
package com.alvolia.japjisahib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import q1.c_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    SharedPreferences prefs;

    @Before
    public void reset() {
        // c_2.l() runs before each test, and the handle points at USER_PREF, where the screen
        // stores purchase state.
        c_2.l();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREF", 0);
    }

    static Premium open() {
        Premium p = Robolectric.buildActivity(Premium.class).setup().get();
        idle();
        return p;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Premium p, int id) {
        // performClick is followed by an idle, so asserts see the results of work the click
        // posted.
        p.findViewById(id).performClick();
        idle();
    }

    static String text(Premium p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    // Cached prices and the yearly discount label, also when it is a one-digit percentage.
    @Test
    public void pricesAndDiscount() {
        prefs.edit().putString("subs2", "$2").putString("subs1", "$12").putString("product", "$11")
                .putString("Formatted_Sub1", "12000000").putString("Formatted_Sub2", "2000000").commit();
        Premium p = open();
        assertEquals("$2", text(p, R.id.usdTwo));
        assertEquals("$12", text(p, R.id.usd650));
        assertEquals("$11", text(p, R.id.usdeleven));
        // The labels fit 1 − yearly / (12 × monthly): 12 / 24 gives 50%, and after the change
        // below, 1.2 / 24 gives 95%.
        assertEquals("50% Discount", text(p, R.id.discountText));
        prefs.edit().putString("Formatted_Sub1", "1200000").commit();
        // Reopening makes the screen read the changed value.
        p = open();
        assertEquals("95% Discount", text(p, R.id.discountText));
        tap(p, R.id.relOneTime);
        // Tapping the one-time plan after opening selects its product id.
        assertEquals("one_time_japji", p.productId);
    }

    // A plan tap highlights that plan only and shows only its mark.
    @Test
    public void choosePlan() {
        Premium p = open();
        int[] rel = {R.id.relMonth, R.id.relFree, R.id.relOneTime};
        int[] fill = {R.id.monthFill, R.id.freeFill, R.id.timeFill};
        String[] ids = {"subscriptions_product_1month", "subscriptions_product_1year", "one_time_japji"};
        for (int i = 0; i < 3; i++) {
            tap(p, rel[i]);
            assertEquals(ids[i], p.productId);
            // Only the one-time plan uses purchaseType product; the two subscriptions use subs.
            assertEquals(i == 2 ? "product" : "subs", p.purchaseType);
            for (int j = 0; j < 3; j++) {
                Drawable d = p.findViewById(rel[j]).getBackground();
                // The tapped plan is the only one whose background is not an opaque white
                // ColorDrawable, and its fill mark is the only one visible.
                assertEquals(i != j, d instanceof ColorDrawable && ((ColorDrawable) d).getColor() == 0xFFFFFFFF);
                assertEquals(i == j ? View.VISIBLE : View.GONE, p.findViewById(fill[j]).getVisibility());
            }
        }
    }

    // One-time product bought, saved, toasted, acknowledged, screen closed.
    @Test
    public void buyOneTime() {
        c_2.i("one_time_japji", "inapp", "$11", 11000000);
        Purchase bought = c_2.k(0, 1, "tok");
        Premium p = open();
        tap(p, R.id.relOneTime);
        tap(p, R.id.continueNow);
        assertEquals("yes", prefs.getString("buy", ""));
        assertEquals("yes", prefs.getString("onetime", ""));
        assertEquals("product", prefs.getString("purchaseType", ""));
        assertTrue(prefs.getBoolean("proversion", false));
        assertEquals(p.getString(R.string.item_pay), ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        assertTrue(bought.c.optBoolean("acknowledged"));
    }

    // Subscription: cancelled flow changes nothing, then a new subscription, a change
    // with the saved token, and no flow when a change has no saved token.
    @Test
    public void subscribe() {
        c_2.i("subscriptions_product_1month", "subs", "$2", 2000000);
        Premium p = open();
        tap(p, R.id.relMonth);
        tap(p, R.id.continueNow);
        assertFalse(prefs.contains("buy"));
        assertFalse(p.isFinishing());
        Purchase bought = c_2.k(0, 1, "t1");
        tap(p, R.id.continueNow);
        assertEquals("yes", prefs.getString("subs", ""));
        // The token of the new subscription and its product id are saved for a later change.
        assertEquals("t1", prefs.getString("PURCHASE_TOKEN", ""));
        assertEquals("subscriptions_product_1month", prefs.getString("purchaseSubs", ""));
        assertTrue(prefs.getBoolean("proversion", false));
        assertEquals(p.getString(R.string.subs_pay), ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        assertTrue(bought.c.optBoolean("acknowledged"));

        c_2.k(0, 1, "t2");
        // Preferences from the first purchase remain, so this open finds subs yes and the saved t1
        // token, and t2 replaces it.
        p = open();
        tap(p, R.id.relMonth);
        tap(p, R.id.continueNow);
        assertEquals("t2", prefs.getString("PURCHASE_TOKEN", ""));
        assertTrue(p.isFinishing());

        // Removing the token while subs stays yes leaves a change with no token; removing buy lets
        // the assert below prove that nothing was stored.
        prefs.edit().remove("PURCHASE_TOKEN").remove("buy").commit();
        c_2.k(0, 1, "t3");
        p = open();
        tap(p, R.id.relMonth);
        tap(p, R.id.continueNow);
        assertFalse(prefs.contains("buy"));
        assertFalse(p.isFinishing());
    }

    // Privacy and terms links, close button, back.
    @Test
    public void linksAndClose() {
        Premium p = open();
        tap(p, R.id.privacyy);
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Each link opens as ACTION_VIEW with the fixed URL as its data.
        assertEquals("https://docs.example/privacy-policy/", i.getDataString());
        tap(p, R.id.termss);
        assertEquals("https://docs.example/terms-of-use/index.html", shadowOf(p).getNextStartedActivity().getDataString());
        tap(p, R.id.cross);
        assertTrue(p.isFinishing());
        p = open();
        // Back also finishes the screen, like the cross button.
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }
}
