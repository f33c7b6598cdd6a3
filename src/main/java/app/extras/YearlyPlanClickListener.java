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
        premium.purchaseType = "subs";
        premium.productId = "subscriptions_product_1year";
        premium.binding.yearlyPlanLayout
                .setBackgroundDrawable(premium.getApplicationContext().getResources().getDrawable(R.drawable.outline_pink));
        premium.binding.oneTimePlanLayout.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthlyPlanLayout.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthlyPlanDetails.setVisibility(View.GONE);
        premium.binding.yearlyPlanDetails.setVisibility(View.VISIBLE);
        premium.binding.oneTimePlanDetails.setVisibility(View.GONE);
    }
}
