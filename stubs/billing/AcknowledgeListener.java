/* Stand-in for the billing library's acknowledge-purchase listener under its plain name. */
package billing;

public interface AcknowledgeListener {
    void onAcknowledged();
}
