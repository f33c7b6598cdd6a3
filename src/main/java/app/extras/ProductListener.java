/*
 * Stores a().a of each product from the list given to a under product in MainActivity's userPrefs.
 * With several products the last one wins, and an empty list writes nothing.
 */
package app.extras;

import android.content.SharedPreferences;

import com.alvolia.japjisahib.MainActivity;

import java.util.List;

public final class ProductListener implements q1.h_2 {
    public final MainActivity activity;

    public ProductListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List list) {

        SharedPreferences.Editor editor = activity.userPrefs.edit();

        for (q1.g_2 product : (List<q1.g_2>) list) {
            editor.putString("product", product.a().a).commit();
            editor.commit();
        }
    }
}
