/*
 * Stores owner.activity.productId under purchaseSubs and commits it with the supplied editor; the
 * value is read when run executes, so any change to productId before then is what gets saved.
 */
package app.extras;

import android.content.SharedPreferences;

public final class SaveSubsRunnable implements Runnable {

    // The purchase listener
    public final PurchaseUpdateListener owner;

    // SharedPreferences editor
    public final SharedPreferences.Editor editor;

    // Constructor
    public SaveSubsRunnable(PurchaseUpdateListener owner, SharedPreferences.Editor editor) {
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
