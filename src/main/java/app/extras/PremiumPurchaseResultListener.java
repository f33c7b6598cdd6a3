/*
 * Handles the result of a purchase on the Premium screen and writes through the editor it is
 * given. It acts only when the result's a field is 0 and the list holds an item whose a() is 1.
 * Then it records buy, the plan type chosen by purchaseType and proversion, shows a toast and
 * calls Premium.queryProducts. A value of 1 only logs.
 */
package app.extras;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.alvolia.japjisahib.Premium;
import com.alvolia.japjisahib.R;

import java.util.List;

public final class PremiumPurchaseResultListener implements q1.j_2 {
    public final SharedPreferences.Editor editor;
    public final Premium premium;

    public PremiumPurchaseResultListener(Premium premium, SharedPreferences.Editor editor) {
        this.premium = premium;
        this.editor = editor;
    }

    @Override
    public final void a(q1.f_2 billingResult, List<Purchase> list) {
        Log.e("BillingStart","resume1");
        try {

        int responseCode = billingResult.a;
        // A null list counts as no purchase, so nothing is written.
        Purchase purchased = list != null ? firstPurchased(list) : null;
        if (responseCode == 0 && purchased != null) {
            Log.e("BillingStart","Result true");

            editor.putString("buy", "yes").commit();
            editor.commit();
            // buy is already committed at this point, so if purchaseType is null, the exception
            // thrown here is printed after buy yes is stored.
            if (premium.purchaseType.equals("subs")) {
                Toast.makeText(premium.getApplicationContext(), premium.getApplicationContext().getString(R.string.subs_pay), Toast.LENGTH_SHORT).show();
                editor.putString("PURCHASE_TOKEN", purchased.b()).commit();
                editor.putString("subs", "yes").commit();
                editor.putBoolean("proversion", true);
                editor.commit();


            } else {
                editor.putString("onetime", "yes").commit();
                editor.putBoolean("proversion", true);
                editor.commit();

                Toast.makeText(premium.getApplicationContext(), premium.getApplicationContext().getString(R.string.item_pay), Toast.LENGTH_SHORT).show();
            }
            Premium.queryProducts(premium);
        } else if (responseCode == 1) {
            Log.e("BillingStart","Cancelled");
        }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 1 is the purchased state
    private static Purchase firstPurchased(List<Purchase> list) {
        // Null entries are skipped. For a list whose first item's a() is 2 and second item's is 1,
        // the second is returned; with no match the result is null.
        for (Purchase purchase : list) {
            if (purchase != null && purchase.a() == 1) {
                return purchase;
            }
        }
        return null;
    }
}
