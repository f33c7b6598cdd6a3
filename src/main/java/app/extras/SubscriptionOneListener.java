/*
 * For each product in the list, takes the first entry of b.a inside the first entry of g. It
 * stores that entry's a as subs1 and String.valueOf of its b as Formatted_Sub1.
 * BillingSetupListener attaches this listener to the 1year subscription query.
 */
package app.extras;

import android.content.SharedPreferences;

import com.alvolia.japjisahib.MainActivity;

import java.util.List;
import java.util.Objects;

public final class SubscriptionOneListener implements q1.h_2 {
    public final MainActivity activity;

    public SubscriptionOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List list) {
        SharedPreferences.Editor editor = activity.userPrefs.edit();
        for (q1.g_2 product : (List<q1.g_2>) list) {
            // Throws if that entry is null; an empty g or b.a throws an index exception instead.
            Objects.requireNonNull(product.g.get(0).b.a.get(0));
            editor.putString("subs1", product.g.get(0).b.a.get(0).a).commit();
            editor.putString("Formatted_Sub1", String.valueOf(product.g.get(0).b.a.get(0).b)).commit();
            editor.commit();
        }
    }
}
