/* Stand-in for the billing library's client under its plain name (see q1.c_2 for the store). */
package billing;

import android.content.Context;

public final class BillingClientImpl extends q1.c_2 implements payments.BillingClient {
    public BillingClientImpl(boolean unused, Context context, q1.j_2 listener) {
        super(unused, context, listener);
    }

    public final void startConnection(q1.d_2 listener) {
        h(listener);
    }

    @Override
    public final void acknowledgePurchase(AcknowledgeParams params, AcknowledgeListener listener) {
        q1.a_2 p = new q1.a_2();
        p.a = params.purchaseToken;
        a(p, listener::onAcknowledged);
    }
}
