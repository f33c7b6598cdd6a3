/*
 * Subscription and in-app purchase screen built on a billing client that is created in onResume
 * and torn down in onStop. onCreate fills price labels from the USER_PREF preferences and, when
 * both formatted subscription values are present, derives a discount percentage; it then wires the
 * buttons. The public fields productId and purchaseType are read when the continue button is
 * pressed. That button records the type in preferences and queries product details, sending
 * results to PurchaseUpdateListener for subscriptions and to PremiumDetailsListener otherwise.
 * queryProducts asks the client for existing subscription and in-app purchases and closes the
 * screen, and acknowledgePurchase acknowledges a purchased item that is not yet acknowledged.
 */
package com.alvolia.japjisahib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.android.billingclient.api.Purchase;

import purchases.SubsQueryListener;

import java.util.concurrent.ExecutorService;

import p3.i_2;

import q1.c_2;
import q1.k_2;
import q1.l_2;

import app.extras.FinishOnClickListener;
import app.extras.PurchaseUpdateListener;
import app.extras.PremiumBillingListener;
import app.extras.PremiumDetailsListener;
import app.extras.PremiumPurchaseListener;
import app.extras.PremiumPurchaseResultListener;
import app.extras.MonthlyPlanClickListener;
import app.extras.YearlyPlanClickListener;
import app.extras.OneTimePlanClickListener;

import app.ui.binding.ContentBinding;

import y4.h_2;

public class Premium extends Activity {
    /**
     * Defaults to the yearly subscription product; the continue button sends whatever value this
     * holds at click time.
     */
    public String productId = "subscriptions_product_1year";
    /**
     * Only the exact value "subs" selects the subscription query; any other value takes the in-app
     * path and is stored as "product".
     */
    public String purchaseType = "subs";

    public ContentBinding binding;
    public SharedPreferences prefs;
    /**
     * Replaced in every onResume; onStop, queryProducts and the continue button all use the
     * current instance.
     */
    public c_2 billingClient;

    /**
     * The offer token of the last queried subscription; PurchaseUpdateListener sets it.
     */
    public String offerToken = "";
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // USER_PREF holds the cached price strings read below and the purchaseType written by the
        // continue button.
        prefs = getSharedPreferences("USER_PREF", 0);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = (ContentBinding) androidx.databinding.c_2.a(null,
                layoutInflater.inflate(R.layout.activity_premium, null, false));
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.s);

        String currentPackageName = prefs.getString("PACKAGE_NAME", "");
        try {
            // Labels show whatever strings were cached under subs2, subs1 and product, or stay
            // blank when a key is absent.
            binding.usdTwo.setText(prefs.getString("subs2", ""));
            binding.usd650.setText(prefs.getString("subs1", ""));
            binding.usdEleven.setText(prefs.getString("product", ""));
            if (!(prefs.getString("Formatted_Sub1", "") == "") && !(prefs.getString("Formatted_Sub2", "") == "")) {

                Log.e("CheckkkkkkTIIIII==", prefs.getString("subs2", ""));

                // Both values are divided by 1,000,000. A non-numeric string throws
                // NumberFormatException, which lands in the catch below and also skips
                // setupClickListeners.
                Double value1 = Double.parseDouble(prefs.getString("Formatted_Sub1", "")) / 1000000;

                Double value2 = Double.parseDouble(prefs.getString("Formatted_Sub2", "")) / 1000000;
                Log.e("CheckkkkDoublevalue=1=", String.valueOf(value1));
                Log.e("CheckkkkDoublevalue=2=", String.valueOf(value2));

                // Example: Formatted_Sub1 6500000 and Formatted_Sub2 1000000 give 6.5 and 1.0.
                // Scaling the second by 12 gives 12.0, and 6.5/12 is about 0.5417; times 100 that
                // is 54.17, which truncates to 54 and shows "46% Discount".
                value2 = value2 * 12;
                Log.e("CheckkkkDoublevalue=2=", String.valueOf(value2));

                // Double division never throws: a zero denominator gives Infinity, or NaN when
                // both values are zero, and intValue turns these into Integer.MAX_VALUE or 0.
                value2 = value1 / value2;
                Log.e("CheckkkkDoublevalue=2=", String.valueOf(value2));

                value2 = value2 * 100;
                Log.e("CheckkkkDoublevalue=2=", String.valueOf(value2));

                // The integer part of the percentage is kept, so 50.0 becomes 50 and the label
                // reads "50% Discount".
                int val2 = value2.intValue();

                // The label shows how far the Sub1 price falls below twelve times the Sub2 price,
                // as a whole percentage.
                int result = 100 - val2;
                binding.discountText.setText(String.valueOf(result) + "% Discount");

            }
            setupClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A new listener and client are built on every resume, and the listener receives this
            // USER_PREF editor.
            SharedPreferences.Editor editor = prefs.edit();
            Context applicationContext = getApplicationContext();
            PremiumPurchaseResultListener purchaseListener = new PremiumPurchaseResultListener(this, editor);
            // The null check runs before the client is constructed, so a missing context leaves
            // the previous billingClient in place and is only logged.
            if (applicationContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            billingClient = new c_2(true, applicationContext, purchaseListener);
            try {
                // A failure here is caught separately, so the newly built client stays assigned
                // even if this call throws.
                billingClient.h(new PremiumBillingListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupClickListeners() {

        binding.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();

            }

        });

        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Chrome is targeted first. If it is not installed, the package is cleared so
                    // any app handling the link opens it, and the outer catch covers the case
                    // where none does.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://docs.example/privacy-policy/"));

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setPackage(null);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Same open-in-Chrome-then-fallback sequence as the privacy link, for the
                    // terms page.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    intent.setData(Uri.parse("https://docs.example/terms-of-use/index.html"));

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setPackage(null);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each plan listener receives this activity instance.
        binding.relMonth.setOnClickListener(new MonthlyPlanClickListener(this));
        binding.relFree.setOnClickListener(new YearlyPlanClickListener(this));
        binding.relOneTime.setOnClickListener(new OneTimePlanClickListener(this));
        // Replaces the cancel listener set above
        binding.cross.setOnClickListener(new FinishOnClickListener(this));

        binding.continueNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The chosen type is saved to USER_PREF before the product query is sent.
                SharedPreferences.Editor editor = prefs.edit();
                Log.e("fgu", "dfgi dugf" + purchaseType);
                if (purchaseType.equals("subs")) {
                    Log.e("fgu", "dfgi dugf" + purchaseType);
                    editor.putString("purchaseType", "subs").commit();
                    editor.commit();

                    // The query holds a single product, productId with type subs, wrapped in h_2
                    // and passed to the k_2 constructor through its builder.
                    k_2.a_2 paramsBuilder = new k_2.a_2();
                    k_2.b_2.a_2 productBuilder = new k_2.b_2.a_2();
                    productBuilder.a = productId;
                    productBuilder.b = "subs";
                    k_2.b_2 product = productBuilder.a();
                    paramsBuilder.a(new h_2<>(product));
                    k_2 queryProductDetailsParams = new k_2(paramsBuilder);

                    // Subscription details are handed to a PurchaseUpdateListener bound to this
                    // activity.
                    billingClient.f(queryProductDetailsParams, new PurchaseUpdateListener(Premium.this));
                } else {
                    editor.putString("purchaseType", "product").commit();
                    editor.commit();
                    Log.e("BillingStart", "Appp");

                    // Same single-product query as above but with type inapp, and the details go
                    // to PremiumDetailsListener.
                    k_2.a_2 paramsBuilder = new k_2.a_2();
                    k_2.b_2.a_2 productBuilder = new k_2.b_2.a_2();
                    productBuilder.a = productId;
                    productBuilder.b = "inapp";
                    k_2.b_2 product = productBuilder.a();
                    paramsBuilder.a(new h_2<>(product));
                    k_2 queryProductDetailsParams = new k_2(paramsBuilder);

                    billingClient.f(queryProductDetailsParams, new PremiumDetailsListener(Premium.this));
                }
            }
        });
    }

    /**
     * Two purchase queries are issued, subs then inapp, each with its own listener, and the
     * activity is finished right after without waiting for either listener.
     */
    public static void queryProducts(Premium premium) {
        l_2.a_2 subsParams = new l_2.a_2();
        subsParams.a = "subs";
        premium.billingClient.g(subsParams.a(), new SubsQueryListener(premium));
        l_2.a_2 inappParams = new l_2.a_2();
        inappParams.a = "inapp";
        premium.billingClient.g(inappParams.a(), new PremiumPurchaseListener(premium));
        premium.finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Teardown runs only when d() returns true; otherwise the client is left as is.
        if (billingClient.d()) {
            // Ends the billing connection
            c_2 client = billingClient;
            try {
                client.e.a();
                if (client.h != null) {
                    q1.x_2 connection = client.h;
                    // Under the lock on connection.a, c is cleared and b is set to true, so code
                    // locking the same object sees both changes together.
                    synchronized (connection.a) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // unbindService is called only when both h and g are set; g is cleared afterwards
                // in either case.
                if (client.h != null && client.g != null) {
                    i_2.e("BillingClient", "Unbinding from service.");
                    client.f.unbindService(client.h);
                    client.h = null;
                }
                client.g = null;
                ExecutorService executor = client.s;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones, and the field is
                    // nulled so a later pass skips this step.
                    executor.shutdownNow();
                    client.s = null;
                }
            } catch (Exception e) {
                i_2.g("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // b is set to 3 in finally, so it changes even when an exception was logged.
                client.b = 3;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void acknowledgePurchase(Purchase purchase, c_2 billingClient) {
        // 1: purchased state
        if (purchase.a() == 1) {
            // optBoolean defaults to true, so purchase data without an acknowledged key is treated
            // as already acknowledged and skipped.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.b();
                if (purchaseToken == null) {
                    // A missing token throws to the caller instead of sending a request.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                q1.a_2 params = new q1.a_2();
                params.a = purchaseToken;
                // The Acknowledgement callback only logs, so no result is stored here.
                billingClient.a(params, new Acknowledgement());
            }
        }
    }
}
