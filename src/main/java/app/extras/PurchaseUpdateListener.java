/*
 * For each product in the list it receives, the listener sets the activity's offer token, builds
 * flow parameters and passes them with the activity to the billing client's e method. The stored
 * subs preference chooses the branch: yes adds subscription-update parameters built from the
 * stored PURCHASE_TOKEN, while anything else sends only the product parameters. A result whose a
 * field is 0 hands v6.a_2.a a runnable that records the product id. Any exception, including the
 * ones thrown here, is printed and ends processing of the remaining products.
 */
package app.extras;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alvolia.japjisahib.Premium;

import java.util.List;

public final class PurchaseUpdateListener implements q1.h_2 {
     // The activity
    public final Premium activity;

    // Constructor
    public PurchaseUpdateListener(Premium activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List list) {
        try {
            // A null list fails here with an exception that the catch below prints; an empty list
            // does nothing.
            List<q1.g_2> productDetailsList = list;
            if (productDetailsList.size() > 0) {
                for (q1.g_2 productDetails : productDetailsList) {

                    // If this product has no entries in g, offerToken keeps whatever value the
                    // activity already held, possibly from an earlier product.
                    for(int i=0;i < productDetails.g.size(); i++){
                        // After this loop, offerToken holds the value from the last entry only.
                        activity.offerToken = productDetails.g.get(i).a;
                        Log.e("CheckkkBilling==",productDetails.g.get(i).a);
                    }
                    Log.e("CheckkkBilling==","Tokenn=="+activity.prefs.getString("subs", ""));
                    // Only the exact string yes takes the update branch; a missing key reads as
                    // empty and goes to the plain branch.
                    if(activity.prefs.getString("subs", "").equals("yes")) {
                        // Create billing flow params
                        q1.e_2.a_2 billingFlowParamsBuilder =
                                new q1.e_2.a_2();
                        // Specify the SKUDetails and offer token
                        q1.e_2.b_2.a_2 productDetailsParamsBuilder =
                                new q1.e_2.b_2.a_2();
                        productDetailsParamsBuilder.b(productDetails);
                        productDetailsParamsBuilder.b = activity.offerToken;
                        q1.e_2.b_2 productDetailsParams =
                                productDetailsParamsBuilder.a();
                        billingFlowParamsBuilder.b(new y4.h_2<q1.e_2.b_2>
                                (productDetailsParams));

                        String oldSku = activity.prefs.getString("PURCHASE_TOKEN", "");
                        String purchaseToken = null;
                        String externalTransactionId = null;

                        // purchaseToken and externalTransactionId are always null here, so
                        // isOldSkuSet depends only on the stored PURCHASE_TOKEN and
                        // isExternalIdSet is always false.
                        boolean isOldSkuSet = !TextUtils.isEmpty(oldSku) || !TextUtils.isEmpty(purchaseToken);
                        boolean isExternalIdSet = !TextUtils.isEmpty(externalTransactionId);

                        if (isOldSkuSet && isExternalIdSet) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) "
                                    + "or original external transaction id, not both.");
                        }
                        // So an empty or missing PURCHASE_TOKEN throws here, the catch prints it,
                        // and nothing is sent for this or any later product.
                        if (!isOldSkuSet && !isExternalIdSet) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) "
                                    + "or original external transaction id must be provided.");
                        }

                        // Subscription update params
                        q1.e_2.c_2 subscriptionUpdateParams = new q1.e_2.c_2();
                        // The old token and this mode are copied from the update params into a
                        // builder, which becomes the flow builder's b field before its a method is
                        // called.
                        int prorationMode = 5;
                        subscriptionUpdateParams.a = oldSku;
                        subscriptionUpdateParams.b = prorationMode;

                        q1.e_2.c_2.a_2 paramsBuilder = new q1.e_2.c_2.a_2();
                        paramsBuilder.a = subscriptionUpdateParams.a;
                        paramsBuilder.c = subscriptionUpdateParams.b;

                        billingFlowParamsBuilder.b = paramsBuilder;

                        // Build flow params

                        q1.e_2 billingFlowParams = billingFlowParamsBuilder.a();

                        // The editor is opened only when the result's a field is 0; any other
                        // value leaves preferences untouched.
                        if (activity.billingClient.e(activity, billingFlowParams).a == 0) {
                            // Successfully launched purchase flow
                            final SharedPreferences.Editor editor = activity.prefs.edit();
                            v6.a_2.a(new SaveSubsRunnable(this, editor));
                        }
                    }else{
                        // Create billing flow params
                        q1.e_2.a_2 billingFlowParamsBuilder =
                                new q1.e_2.a_2();
                        // Specify the SKUDetails and offer token
                        q1.e_2.b_2.a_2 productDetailsParamsBuilder =
                                new q1.e_2.b_2.a_2();
                        productDetailsParamsBuilder.b(productDetails);
                        productDetailsParamsBuilder.b = activity.offerToken;
                        q1.e_2.b_2 productDetailsParams =
                                productDetailsParamsBuilder.a();
                        billingFlowParamsBuilder.b(new y4.h_2<q1.e_2.b_2>
                                (productDetailsParams));

                        // Build flow params
                        q1.e_2 billingFlowParams = billingFlowParamsBuilder.a();

                        if (activity.billingClient.e(activity, billingFlowParams).a == 0) {
                            // Successfully launched purchase flow
                            final SharedPreferences.Editor editor = activity.prefs.edit();
                            // Both branches hand editor-backed work to v6.a_2.a, and the two
                            // runnables write the same key.
                            v6.a_2.a(new SaveRegularRunnable(this, editor));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Log the exception
            e.printStackTrace();
        }
    }
}
