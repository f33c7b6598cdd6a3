/*
 * Hands every purchase given to a over to Premium for acknowledgement; an empty list does nothing,
 * and a null premium fails at requireNonNull before the list is read.
 */
package purchases;

import com.android.billingclient.api.Purchase;
import com.alvolia.japjisahib.Premium;

import java.util.List;
import java.util.Objects;

public final class SubsQueryListener implements q1.i_2 {
    public final Premium premium;

    public SubsQueryListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void a(q1.f_2 unusedResult, List purchases) {
        Objects.requireNonNull(premium);
        if (purchases.size() > 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                premium.acknowledgePurchase(purchase,premium.billingClient);
            }
        }
    }
}
