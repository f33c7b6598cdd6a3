/*
 * Stand-in for the billing library's client, together with the store behind it (no billing
 * service is served here). It answers unpaid: connecting succeeds, and there are no products and
 * no purchases until a test's own call adds them. Answers reach the listeners on the main looper.
 *
 * Test hooks (static, shared by every client):
 *   c_2.i(String id, String type, String price, long micros)  adds a product ("inapp" or "subs")
 *       whose one-time offer and single subscription offer have that formatted price and micros.
 *   Purchase c_2.j(String type, int state, String token, boolean acknowledged)  adds an owned
 *       purchase of that type (state 1 = purchased) and returns it.
 *   Purchase c_2.k(int code, int state, String token)  sets the result of the next launched flow:
 *       the response code and, when token is not null, one unacknowledged purchase, which becomes
 *       owned under the launched product's type if code is 0; returns that purchase (or null).
 *       Without it a flow ends "user cancelled" (1) with no purchase.
 *   c_2.l()  empties the store and the next flow result.
 */
package q1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class c_2 {
    public static final ArrayList<g_2> n = new ArrayList<>();
    public static final HashMap<String, ArrayList<Purchase>> o = new HashMap<>();
    public static int p = 1;
    public static Purchase q;

    /** 0 not connected, 2 connected, 3 closed. */
    public int b;
    public final w_2 e;
    public final Context f;
    /** The handler that delivers the store's answers while connected. */
    public Handler g;
    public x_2 h;
    public ExecutorService s;

    public c_2(boolean unused, Context context, j_2 listener) {
        f = context;
        e = new w_2(listener);
    }

    public static void i(String id, String type, String price, long micros) {
        n.add(new g_2(id, type, price, micros));
    }

    public static Purchase j(String type, int state, String token, boolean acknowledged) {
        Purchase r = new Purchase(new JSONObject(Map.of("purchaseState", state, "purchaseToken", token, "acknowledged", acknowledged)));
        o.computeIfAbsent(type, t -> new ArrayList<>()).add(r);
        return r;
    }

    public static Purchase k(int code, int state, String token) {
        p = code;
        q = token == null ? null : new Purchase(new JSONObject(Map.of("purchaseState", state, "purchaseToken", token, "acknowledged", false)));
        return q;
    }

    public static void l() {
        n.clear();
        o.clear();
        p = 1;
        q = null;
    }

    public final void h(d_2 listener) {
        b = 2;
        g = new Handler(Looper.getMainLooper());
        h = new x_2(listener);
        g.post(() -> listener.a(new f_2(0)));
    }

    public final boolean d() {
        return b == 2;
    }

    public final void f(k_2 params, h_2 listener) {
        ArrayList<g_2> r = new ArrayList<>();
        for (k_2.b_2 asked : params.a) {
            for (g_2 product : n) {
                if (product.b.equals(asked.a) && product.c.equals(asked.b)) {
                    r.add(product);
                }
            }
        }
        g.post(() -> listener.a(r));
    }

    public final void g(l_2 params, i_2 listener) {
        ArrayList<Purchase> r = new ArrayList<>(o.getOrDefault(params.a, new ArrayList<>()));
        g.post(() -> listener.a(new f_2(0), r));
    }

    public final f_2 e(Activity activity, e_2 params) {
        int code = p;
        ArrayList<Purchase> r = new ArrayList<>();
        if (q != null) {
            r.add(q);
            if (code == 0) {
                o.computeIfAbsent(params.a.get(0).a.c, t -> new ArrayList<>()).add(q);
            }
        }
        p = 1;
        q = null;
        g.post(() -> {
            if (e.b != null) {
                e.b.a(new f_2(code), r);
            }
        });
        return new f_2(0);
    }

    public final void a(a_2 params, b_2 listener) {
        for (ArrayList<Purchase> owned : o.values()) {
            for (Purchase purchase : owned) {
                if (purchase.b().equals(params.a)) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException x) {
                        throw new IllegalStateException(x);
                    }
                }
            }
        }
        g.post(listener::a);
    }
}
