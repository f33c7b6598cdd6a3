/* Stand-in for the billing library's acknowledge-purchase params (a: purchase token). */
package q1;

public final class a_2 {
    public String a;
}
