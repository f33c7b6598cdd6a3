/*
 * For each item in the list given to a, wraps that item alone in flow parameters and calls
 * premium.billingClient.e with the Premium activity, so a list of two items makes two e calls.
 * When the a field of e's result is 0, a NoOpRunnable is handed to v6.a_2.a. An empty list is only
 * logged.
 */
package app.extras;

import android.util.Log;

import com.alvolia.japjisahib.Premium;

import java.util.List;

/**
 * Called by the [BillingClient] when product details are fetched
 */
public final class PremiumDetailsListener implements q1.h_2 {
    public final Premium premium;

    public PremiumDetailsListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void a(List list) {
        try {

            Log.e("BillingStart","App size=="+list.size());
            Log.e("BillingStart","App size details=="+list);
            if (list.size() > 0) {
                for (q1.g_2 productDetails : (List<q1.g_2>) list) {

                    q1.e_2.a_2 billingFlowParamsBuilder = new q1.e_2.a_2();
                    q1.e_2.b_2.a_2 productDetailsParamsBuilder = new q1.e_2.b_2.a_2();
                    productDetailsParamsBuilder.b(productDetails);

                    billingFlowParamsBuilder.b(new y4.h_2<>(productDetailsParamsBuilder
                            .a()));

                    q1.e_2 billingFlowParams =
                            billingFlowParamsBuilder.a();

                    // Launch the billing flow

                    int responseCode = premium.billingClient.e(premium, billingFlowParams).a;

                    if (responseCode == 0) {
                        v6.a_2.a(new NoOpRunnable());
                    }


                }


            }
        } catch (Exception e) {
            // Any exception is printed here and ends the loop early; a null list fails at the
            // first size call.
            e.printStackTrace();
        }


    }
}
