/*
 * Reacts to the result passed to a by sending five requests on MainActivity's billingClient when
 * the result's a field is 0, and only logs otherwise. Three go to the client's f method, each with
 * a list holding one product id and type. Two go to its g method with just a type. Each request
 * gets its own listener, which writes what comes back into the activity's preferences. b only
 * logs.
 */
package app.extras;

import android.util.Log;

import billing.SubscriptionPurchasesListener;

import com.alvolia.japjisahib.MainActivity;

public final class BillingSetupListener implements q1.d_2 {
    public final MainActivity activity;

    public BillingSetupListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(q1.f_2 billingResult) {
        if (billingResult.a == 0) {
            MainActivity mainActivity=this.activity;



                // Product and listener pairs: one_time_japji of type inapp goes to
                // ProductListener, the 1month subscription goes to SubscriptionTwoListener and the
                // 1year one goes to SubscriptionOneListener. So subs2 is fed by the monthly
                // product and subs1 by the yearly one.
                q1.c_2 client = mainActivity.billingClient;
                q1.k_2.a_2 params = new q1.k_2.a_2();
                q1.k_2.b_2.a_2 product = new q1.k_2.b_2.a_2();
                product.a = "one_time_japji";
                product.b = "inapp";
                params.a(new y4.h_2<>(product.a()));
                client.f(new q1.k_2(params), new ProductListener(this.activity));

                q1.c_2 subscChecker = this.activity.billingClient;
                q1.k_2.a_2 subsparams = new q1.k_2.a_2();
                q1.k_2.b_2.a_2 subsIds = new q1.k_2.b_2.a_2();
                subsIds.a = "subscriptions_product_1month";
                subsIds.b = "subs";
                subsparams.a(new y4.h_2<>(subsIds.a()));
                subscChecker.f(new q1.k_2(subsparams), new SubscriptionTwoListener(activity));


                q1.c_2 subscChecks = this.activity.billingClient;
                q1.k_2.a_2 subsparams2 = new q1.k_2.a_2();
                q1.k_2.b_2.a_2 subsIds2 = new q1.k_2.b_2.a_2();
                subsIds2.a = "subscriptions_product_1year";
                subsIds2.b = "subs";
                subsparams2.a(new y4.h_2<>(subsIds2.a()));
                subscChecks.f(new q1.k_2(subsparams2), new SubscriptionOneListener(activity));


                q1.l_2.a_2 subsQuery = new q1.l_2.a_2();
                subsQuery.a = "subs";
                final q1.l_2 subscchecks = subsQuery.a();
                q1.c_2 checkSubscription = this.activity.billingClient;
                checkSubscription.g(subscchecks, new SubscriptionPurchasesListener(this.activity));

                q1.l_2.a_2 inappQuery = new q1.l_2.a_2();
                inappQuery.a = "inapp";
                q1.l_2 inapps = inappQuery.a();
                q1.c_2 inappChecks = this.activity.billingClient;
                inappChecks.g(inapps, new OneTimePurchaseListener(this.activity));



            } else {
                Log.e("BillingStart","Walk nooo");
        }
    }

    @Override
    public final void b() {
        Log.e("BillingDisconnected","billing disconnected");
    }
}
