/*
 * When the result's a field is 0, puts the b() of the first purchase under PURCHASE_TOKEN in the
 * editor it was given. It logs for an empty list, for a value of 1, or for anything else.
 */
package app.extras;

import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseTokenListener implements q1.j_2 {
    public final SharedPreferences.Editor editor;

    public PurchaseTokenListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void a(q1.f_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            if (list.size() > 0) {
                // There is no commit or apply here: the value is saved only when the editor's
                // owner saves it.
                editor.putString("PURCHASE_TOKEN", list.get(0).b());


            } else {
                Log.e("BillingStart","Walk resultsize=="+list.size());
            }
        } else if (responseCode == 1) {
            Log.e("BillingStart","Walk result==Cancellled");
        } else {
            Log.e("BillingStart","Home nothing==");
        }
    }
}
