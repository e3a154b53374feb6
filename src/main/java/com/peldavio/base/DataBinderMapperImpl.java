/*
 * Data-binding mapper for this module whose lookup tables are empty, so it produces no bindings
 * itself. Both getDataBinder overloads look the layout id up in INTERNAL_LAYOUT_ID_LOOKUP. That
 * lookup has no entries and yields 0, so the tag check is skipped and null is returned.
 * getLayoutId answers 0 for every tag, and convertBrIdToString knows only id 0.
 * collectDependencies hands back androidx's base adapters mapper.
 */
package com.peldavio.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps resource layout ids to local ids. SparseIntArray.get returns 0 for a missing key, so
     * local ids must be positive and 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // Unboxing happens only after the null check, so an unknown tag returns 0 instead of
        // throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(final int flag) {
        // SparseArray.get returns null for any id other than 0, the only registered entry.
        final String result = BrIdMap.brNames.get(flag);
        return result;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static final class BrIdMap {
        public static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<String>(1);
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            layoutIdMap = new HashMap<String, Integer>(0);
        }
    }
}
