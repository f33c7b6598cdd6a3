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
        premium.purchaseType = "product";
        premium.productId = "one_time_japji";
        premium.binding.oneTimePlanLayout
                .setBackgroundDrawable(premium.getApplicationContext().getResources().getDrawable(R.drawable.outline_pink));
        premium.binding.yearlyPlanLayout.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthlyPlanLayout.setBackgroundColor(premium.getApplicationContext().getResources().getColor(R.color.white));
        premium.binding.monthlyPlanDetails.setVisibility(View.GONE);
        premium.binding.yearlyPlanDetails.setVisibility(View.GONE);
        premium.binding.oneTimePlanDetails.setVisibility(View.VISIBLE);
    }
}
