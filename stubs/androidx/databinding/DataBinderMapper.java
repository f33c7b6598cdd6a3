// Stand-in for the data binding runtime's mapper from a layout's root view to its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** The binding for this root view, or null if this mapper does not know its layout. */
    public abstract ViewDataBinding b(DataBindingComponent bindingComponent, View view);
}
