// Stand-in for the data binding runtime's base binding class.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view. */
    public final View s;

    public ViewDataBinding(Object bindingComponent, View root) {
        s = root;
    }

    /**
     * Puts the root in slot 0 and each view under it whose id is in viewsWithIds in that id's slot.
     */
    public static void u(DataBindingComponent bindingComponent, View view, Object[] bindings,
            SparseIntArray viewsWithIds, boolean isRoot) {
        int slot = isRoot ? 0 : viewsWithIds.get(view.getId(), -1);
        if (slot >= 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                u(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Runs the pending bindings. */
    public void v() {
        executeBindings();
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();
}
