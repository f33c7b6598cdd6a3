/*
 * Tells the data binding library that the activity_premium layout binds to ContentBindingImpl. It
 * also lists the base adapters mapper as a dependency so that mapper's bindings resolve as well.
 */
package com.alvolia.japjisahib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(R.layout.activity_premium, 1);
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the premium layout's id in layoutIdMap whatever view is passed, so with its single
     * entry mapped to 1, every call takes case 1. A null tag throws first; otherwise the tag must
     * equal "layout/activity_premium_0" or an IllegalArgumentException is thrown. Null comes back
     * only if the map has no entry, because get then yields 0.
     */
    @Override
    public final ViewDataBinding b(DataBindingComponent bindingComponent, View view) {
        int localizedLayoutId = layoutIdMap.get(R.layout.activity_premium);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_premium_0".equals(tag)) {
                        return new ContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
