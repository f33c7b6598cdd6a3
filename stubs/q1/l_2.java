/* Stand-in for the billing library's owned-purchases query params (a: product type). */
package q1;

public final class l_2 {
    public final String a;

    public l_2(String a) {
        this.a = a;
    }

    public static final class a_2 {
        public String a;

        public final l_2 a() {
            return new l_2(a);
        }
    }
}
