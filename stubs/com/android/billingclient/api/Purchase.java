/* Stand-in for the billing library's purchase (c: its JSON). */
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject c) {
        this.c = c;
    }

    /** The purchase state: 1 purchased. */
    public final int a() {
        return c.optInt("purchaseState");
    }

    public final String b() {
        return c.optString("purchaseToken", null);
    }
}
