// Stand-in for the data binding runtime's DataBindingUtil: binds a root view through the app's
// mapper and the mappers it depends on; the first that knows the layout wins.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static ViewDataBinding a(DataBindingComponent bindingComponent, View root) {
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
        mappers.add(new com.alvolia.japjisahib.DataBinderMapperImpl());
        for (int i = 0; i < mappers.size(); i++) {
            ViewDataBinding binding = mappers.get(i).b(bindingComponent, root);
            if (binding != null) {
                return binding;
            }
            mappers.addAll(mappers.get(i).collectDependencies());
        }
        return null;
    }
}
