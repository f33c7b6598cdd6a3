/*
 * Selects the one-time plan on the Premium screen: sets purchaseType to product and productId to
 * one_time_japji, outlines relOneTime, turns relFree and relMonth white and shows only timeFill.
 */
package app.extras;

import android.view.View;

import com.alvolia.japjisahib.Premium;
import com.alvolia.japjisahib.R;

public final class OneTimePlanClickListener implements View.OnClickListener {
    public final Premium premium;

    public OneTimePlanClickListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than subs, as here, makes PremiumPurchaseResultListener store onetime
        // yes instead of the subscription keys.
        premium.purchaseType = "product";
        premium.productId = "one_time_japji";
        premium.binding.relOneTime
                .setBackgroundDrawable(premium.getApplicationContext().getResources().getDrawable(R.drawable.outline_pink));
        premium.binding.relFree.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.relMonth.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthFill.setVisibility(View.GONE);
        premium.binding.freeFill.setVisibility(View.GONE);
        premium.binding.timeFill.setVisibility(View.VISIBLE);
    }
}
