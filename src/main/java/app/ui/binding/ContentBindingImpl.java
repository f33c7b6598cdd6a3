/*
 * Builds the ContentBinding for a layout's root view. A static table maps 32 view ids to slots 1
 * to 32, collectViews fills a 33-slot array from the root, and the private constructor passes 16
 * of those slots to the parent's fields. The binding is stored on the root view's tag, and a dirty
 * flag, read and written while synchronized on the instance, tracks whether bindings are pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvolia.japjisahib.R;

public final class ContentBindingImpl extends ContentBinding {

    /**
     * Maps ids to slots: R.id.usdTwo goes to slot 16, which the constructor casts to TextView for
     * usdTwo. Views such as video or wait get slots but no field.
     */
    public static final SparseIntArray
                         sViewsWithIds = new SparseIntArray();
    /**
     * The constructor overwrites this initial value with 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.frameTop, 3);
        sViewsWithIds.put(R.id.premium_image, 4);
        sViewsWithIds.put(R.id.wait, 5);
        sViewsWithIds.put(R.id.descr, 6);
        sViewsWithIds.put(R.id.mike, 7);
        sViewsWithIds.put(R.id.videoRecord, 8);
        sViewsWithIds.put(R.id.minimum, 9);
        sViewsWithIds.put(R.id.convertfile, 10);
        sViewsWithIds.put(R.id.convertfiletext, 11);
        sViewsWithIds.put(R.id.relMonth, 12);
        sViewsWithIds.put(R.id.monthNoFill, 13);
        sViewsWithIds.put(R.id.monthFill, 14);
        sViewsWithIds.put(R.id.txtMonth, 15);
        sViewsWithIds.put(R.id.usdTwo, 16);
        sViewsWithIds.put(R.id.relFree, 17);
        sViewsWithIds.put(R.id.freeNoFill, 18);
        sViewsWithIds.put(R.id.freeFill, 19);
        sViewsWithIds.put(R.id.txtFreeTrial, 20);
        sViewsWithIds.put(R.id.usd650, 21);
        sViewsWithIds.put(R.id.discount, 22);
        sViewsWithIds.put(R.id.discountText, 23);
        sViewsWithIds.put(R.id.relOneTime, 24);
        sViewsWithIds.put(R.id.timeNoFill, 25);
        sViewsWithIds.put(R.id.timeFill, 26);
        sViewsWithIds.put(R.id.txtOne, 27);
        sViewsWithIds.put(R.id.usdeleven, 28);
        sViewsWithIds.put(R.id.continueNow, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.termss, 31);
        sViewsWithIds.put(R.id.privacyy, 32);
    }

    public ContentBindingImpl(
            DataBindingComponent bindingComponent,
            View root)
    {
        // collectViews runs before the private constructor, so the views exist before the parent's
        // final fields are assigned.
        this(bindingComponent, root, collectViews(bindingComponent, root));
    }

    private ContentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Each index must match the id table, for example slot 29 for continueNow and slot 1 for
        // cross; a mismatch throws ClassCastException or binds the wrong view.
        super(
                bindingComponent,
                root
                , (RelativeLayout) bindings[29]
                , (ImageView) bindings[1]
                , (TextView) bindings[23]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[19]
                , (ImageView) bindings[14]
                , (TextView) bindings[32]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[31]
                , (ImageView) bindings[26]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[28]
                , (View) bindings[30]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding through its tag, after the root layout's own tag was
        // cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.v();
    }

    // Fills an array with the layout's views, indexed as in sViewsWithIds.
    private static Object[] collectViews(DataBindingComponent bindingComponent, View root) {
        // Needs 33 slots, because the highest id slot is 32 and slot 0 holds the root layout.
        Object[] bindings = new Object[33];
        ViewDataBinding.u(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is all the work, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
