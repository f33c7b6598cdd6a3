/* Stand-in for the billing library's client interface under its plain name. */
package payments;

import billing.AcknowledgeListener;
import billing.AcknowledgeParams;

public interface BillingClient {
    void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener);
}
