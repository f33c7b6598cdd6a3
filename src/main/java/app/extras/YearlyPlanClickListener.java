/*
 * Selects the yearly plan on the Premium screen: sets purchaseType to subs and productId to the
 * yearly subscription, outlines relFree, turns relOneTime and relMonth white and shows only
 * freeFill.
 */
package app.extras;

import android.view.View;

import com.alvolia.japjisahib.Premium;
import com.alvolia.japjisahib.R;

public final class YearlyPlanClickListener implements View.OnClickListener {
    public final Premium premium;

    public YearlyPlanClickListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void onClick(View v) {
        // With subs, a completed purchase takes PremiumPurchaseResultListener's subscription
        // branch and also stores PURCHASE_TOKEN.
        premium.purchaseType = "subs";
        premium.productId = "subscriptions_product_1year";
        premium.binding.relFree
                .setBackgroundDrawable(premium.getApplicationContext().getResources().getDrawable(R.drawable.outline_pink));
        premium.binding.relOneTime.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.relMonth.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthFill.setVisibility(View.GONE);
        premium.binding.freeFill.setVisibility(View.VISIBLE);
        premium.binding.timeFill.setVisibility(View.GONE);
    }
}
