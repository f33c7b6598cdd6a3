/*
 * Writes the Premium activity's productId under purchaseSubs through the given editor and commits
 * it synchronously; productId is read when run executes, not at construction.
 */
package app.extras;

import android.content.SharedPreferences;

public final class SaveRegularRunnable implements Runnable {

    // The purchase listener
    public final PurchaseUpdateListener owner;

    // SharedPreferences editor
    public final SharedPreferences.Editor editor;

    // Constructor
    public SaveRegularRunnable(PurchaseUpdateListener owner, SharedPreferences.Editor editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
    public final void run() {
        editor
                .putString("purchaseSubs", owner.activity.productId)
                .commit();
        editor.commit();
    }
}
