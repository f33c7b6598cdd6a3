/* Stand-in for the billing library's product details (b id, c type, a() one-time offer, g offers). */
package q1;

import java.util.List;

public final class g_2 {
    public final String b;
    public final String c;
    public final a_2 e;
    public final List<d_2> g;

    public g_2(String b, String c, String price, long micros) {
        this.b = b;
        this.c = c;
        e = new a_2(price);
        g = new y4.h_2<>(new d_2(b, new c_2(new y4.h_2<>(new b_2(price, micros)))));
    }

    public final a_2 a() {
        return e;
    }

    /** One-time offer: a formatted price. */
    public static final class a_2 {
        public final String a;

        public a_2(String a) {
            this.a = a;
        }
    }

    /** Price phase: a formatted price, b price in micros. */
    public static final class b_2 {
        public final String a;
        public final long b;

        public b_2(String a, long b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Price phases of an offer. */
    public static final class c_2 {
        public final List<b_2> a;

        public c_2(List<b_2> a) {
            this.a = a;
        }
    }

    /** Subscription offer: a offer token, b its price phases. */
    public static final class d_2 {
        public final String a;
        public final c_2 b;

        public d_2(String a, c_2 b) {
            this.a = a;
            this.b = b;
        }
    }
}
