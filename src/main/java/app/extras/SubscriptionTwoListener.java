/*
 * Works like SubscriptionOneListener but writes subs2 and Formatted_Sub2, without the null check,
 * for the 1month query that BillingSetupListener attaches it to. Each product's g, and b.a of g's
 * first entry, must be non-empty.
 */
package app.extras;

import android.content.SharedPreferences;

import com.alvolia.japjisahib.MainActivity;

import java.util.List;

public final class SubscriptionTwoListener implements q1.h_2 {
    public final MainActivity activity;

    public SubscriptionTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List list) {
        SharedPreferences.Editor editor = activity.userPrefs.edit();
        for (q1.g_2 product : (List<q1.g_2>) list) {
            editor.putString("subs2", product.g.get(0).b.a.get(0).a).commit();
            editor.putString("Formatted_Sub2", String.valueOf(product.g.get(0).b.a.get(0).b)).commit();

        }
    }
}
