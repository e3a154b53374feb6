/*
 * Data-binding mapper for this module whose lookup tables are all empty, so it never builds a
 * binding itself. Its two getDataBinder overloads return null, throwing only when a layout is
 * marked as tag-requiring and the given view has no tag. collectDependencies lists three other
 * mappers to consult alongside it. BR-id names and layout tags resolve against static tables
 * filled in when the class loads.
 */
package com.peldavio.net;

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

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so with the table left empty this check
        // fails and the method returns null.
        if (tagRequiredBrIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, a layout not marked as tag-requiring, or a
        // tagged first view; only views[0] is checked.
        if (views == null || views.length == 0 || tagRequiredBrIds.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.peldavio.base.DataBinderMapperImpl());
        result.add(new com.peldavio.utils.DataBinderMapperImpl());
        return result;
    }

    /**
     * Layout id to a positive value for layouts whose views must carry a tag; created empty.
     */
    public static final SparseIntArray tagRequiredBrIds = new SparseIntArray(0);

    @Override
    public final String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id yields null.
        return BrIds.brIdNames.get(localId);
    }

    public static final class BrIds {
        public static final SparseArray<String> brIdNames;
        static {
            brIdNames = new SparseArray<String>(1);
            brIdNames.put(0, "_all");
        }
    }

    public static final class LayoutIds {

        public static final HashMap<String, Integer> layoutIdMap;
        static {
            layoutIdMap = new HashMap<String, Integer>(0);
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // An unknown tag gives 0, the same as a null tag; with the map empty every tag ends here
        // as 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
