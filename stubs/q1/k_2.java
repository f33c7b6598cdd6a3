/* Stand-in for the billing library's product-details query params (a: the asked products). */
package q1;

import java.util.List;

public final class k_2 {
    public final List<b_2> a;

    public k_2(a_2 builder) {
        a = builder.b;
    }

    public static final class a_2 {
        public List<b_2> b;

        public final void a(List<b_2> products) {
            b = products;
        }
    }

    /** One asked product: a id, b type ("inapp" or "subs"). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public final b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
