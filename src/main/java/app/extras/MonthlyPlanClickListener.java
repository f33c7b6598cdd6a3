/*
 * Selects the monthly plan on the Premium screen: sets purchaseType to subs and productId to the
 * monthly subscription, outlines relMonth, turns the other two rows white and shows only
 * monthFill.
 */
package app.extras;

import android.view.View;

import com.alvolia.japjisahib.Premium;
import com.alvolia.japjisahib.R;

public final class MonthlyPlanClickListener implements View.OnClickListener {
    public final Premium premium;

    public MonthlyPlanClickListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void onClick(View v) {
        // PremiumPurchaseResultListener reads purchaseType, and subs sends a completed purchase
        // down its subscription branch.
        premium.purchaseType = "subs";
        premium.productId = "subscriptions_product_1month";
        premium.binding.relMonth
                .setBackgroundDrawable(premium.getApplicationContext().getResources().getDrawable(R.drawable.outline_pink));
        premium.binding.relOneTime.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.relFree.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthFill.setVisibility(View.VISIBLE);
        premium.binding.freeFill.setVisibility(View.GONE);
        premium.binding.timeFill.setVisibility(View.GONE);
    }
}
