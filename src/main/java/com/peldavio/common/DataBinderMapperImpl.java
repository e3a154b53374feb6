/*
 * Maps data-binding layout ids and view tags to binding objects for this module. A layout id is
 * first translated to a local index through layoutIdMap, the view's tag is then checked against
 * the one expected tag, and the matching binding class is built. LayoutIdLookup and BrIdLookup
 * answer the reverse lookups, from tag to layout id and from BR id to name. collectDependencies
 * lists the mappers of the other modules, which are consulted alongside this one.
 */
package com.peldavio.common;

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
     * Maps R.layout ids to local indexes starting at 1; SparseIntArray.get returns 0 for an
     * unknown id, which both getDataBinder methods treat as not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(R.layout.activity_dwon, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R.layout.activity_dwon gives 1; any other layout gives 0, and the method falls through
        // to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only this exact tag string is accepted; any other non-null tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/activity_dwon_0".equals(tag)) {
                        return new app.binding6.ActivityDwonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dwon is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and even a known layout returns null after the
            // check, because no case builds a binding from several root views.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of layoutIdMap: "layout/activity_dwon_0" gives R.layout.activity_dwon, while
        // unknown or null tags give 0.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int id) {
        // Yields "_all" for id 0 and null for any other id.
        String tmpVal = BrIdLookup.brIds.get(id);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.peldavio.base.DataBinderMapperImpl());
        result.add(new com.peldavio.data.DataBinderMapperImpl());
        result.add(new com.peldavio.ext.DataBinderMapperImpl());
        result.add(new com.peldavio.here.DataBinderMapperImpl());
        result.add(new com.peldavio.net.DataBinderMapperImpl());
        result.add(new com.peldavio.router.DataBinderMapperImpl());
        result.add(new com.peldavio.umeng.DataBinderMapperImpl());
        result.add(new com.peldavio.utils.DataBinderMapperImpl());
        return result;
    }

    public static final class BrIdLookup {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0, "_all");
        }
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put("layout/activity_dwon_0", R.layout.activity_dwon);
        }
    }
}
