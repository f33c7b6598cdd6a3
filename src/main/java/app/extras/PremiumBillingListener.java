/*
 * Logs when the result's a field is 0. When b runs, it logs and passes a fresh listener of this
 * type to premium.billingClient.h, so each b call starts another such call.
 */
package app.extras;

import android.util.Log;

import com.alvolia.japjisahib.Premium;

import java.util.Objects;

public final class PremiumBillingListener implements q1.d_2 {
    public final Premium premium;

    public PremiumBillingListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void a(q1.f_2 billingResult) {
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            Log.e("BillingReady","yes");

        }
    }

    @Override
    public final void b() {
        Log.e("BillingReady","no1");

        Objects.requireNonNull(premium);
        // Exceptions from h are printed and dropped.
        try {
            premium.billingClient.h(new PremiumBillingListener(premium));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
