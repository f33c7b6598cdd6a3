/* Stand-in for the billing library's owned-purchases listener. */
package q1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(f_2 result, List<Purchase> purchases);
}
