/*
 * Records the subscription flag from the purchases handed to a, then acknowledges each one through
 * MainActivity. One editor is reused and every purchase overwrites "subs", so with several
 * purchases the last one's state decides; an empty list stores "no".
 */
package billing;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.alvolia.japjisahib.MainActivity;

import java.util.List;

public final class SubscriptionPurchasesListener implements q1.i_2 {
    public final MainActivity activity;

    public SubscriptionPurchasesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(q1.f_2 unusedResult, List purchases) {
        SharedPreferences.Editor editor = activity.userPrefs.edit();
        if (purchases.size() > 0) {
            for (Purchase purchase1 : (List<Purchase>) purchases) {
                // 1 is the purchased state
                if (purchase1.a() == 1) {
                    editor.putString("subs", "yes").commit();
                } else {
                    editor.putString("subs", "no").commit();
                }
                editor.commit();
                // Acknowledgement runs for every purchase, whatever its state.
                activity.acknowledgePurchase(purchase1,activity.billingClient);
            }
        } else {
            editor.putString("subs", "no").commit();
        }
    }
}
