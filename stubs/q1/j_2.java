/* Stand-in for the billing library's purchases-updated listener (told a launched flow's result). */
package q1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface j_2 {
    void a(f_2 result, List<Purchase> purchases);
}
