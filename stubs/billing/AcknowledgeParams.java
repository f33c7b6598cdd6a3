/* Stand-in for the billing library's acknowledge-purchase params under their plain name. */
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;
}
