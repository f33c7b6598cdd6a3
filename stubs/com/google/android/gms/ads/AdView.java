// Stand-in for the ad library's banner view. There is no ad network: a load gives a blank ad and
// tells the listener that it has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The last request loaded, null before the first load. */
    public i2.f_2 a;
    public i2.b_2 b;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(i2.b_2 listener) {
        b = listener;
    }

    public void loadAd(i2.f_2 request) {
        a = request;
        b.g();
    }
}
