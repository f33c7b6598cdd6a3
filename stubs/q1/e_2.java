/* Stand-in for the billing library's purchase-flow params (a: the products to buy). */
package q1;

import java.util.List;

public final class e_2 {
    public final List<b_2> a;

    public e_2(List<b_2> a) {
        this.a = a;
    }

    public static final class a_2 {
        public List<b_2> c;
        /** Subscription update (old purchase token and mode). */
        public c_2.a_2 b;

        public final void b(List<b_2> products) {
            c = products;
        }

        public final e_2 a() {
            return new e_2(c);
        }
    }

    /** One product to buy: a its details, b the offer token. */
    public static final class b_2 {
        public final g_2 a;
        public final String b;

        public b_2(g_2 a, String b) {
            this.a = a;
            this.b = b;
        }

        public static final class a_2 {
            public g_2 a;
            public String b;

            public final void b(g_2 details) {
                a = details;
            }

            public final b_2 a() {
                return new b_2(a, b);
            }
        }
    }

    /** Subscription update params: a old purchase token, b mode. */
    public static final class c_2 {
        public String a;
        public int b;

        public static final class a_2 {
            public String a;
            public int c;
        }
    }
}
