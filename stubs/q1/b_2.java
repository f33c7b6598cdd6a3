/* Stand-in for the billing library's acknowledge-purchase listener. */
package q1;

public interface b_2 {
    void a();
}
