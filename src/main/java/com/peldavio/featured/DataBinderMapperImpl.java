/*
 * Registers this module with Android data binding as a mapper that has no layouts of its own and
 * hands lookups on to the mappers of the other modules. The tag table and the layout table are
 * both empty, so both getDataBinder overloads return null for every layout id, and getLayoutId
 * returns 0 for every tag. The binding-name table holds only id 0. collectDependencies builds a
 * fresh list of 18 mappers on each call, and those mappers do the real binding work.
 */
package com.peldavio.featured;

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
     * Layout id to flag that the root view must carry a tag; it is filled empty in the static
     * block, so every lookup gets the SparseIntArray default of 0.
     */
    public static final SparseIntArray brTagRequired;

    public static final class BrNames {
        /**
         * Binding-variable id to name; id 0 is the catch-all "_all" and is the only entry.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static final class LayoutIds {
        /**
         * Tag to layout id; it starts and stays empty here, so getLayoutId never finds a match.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    static {
        brTagRequired = new SparseIntArray(0);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With every flag at 0 the first test is true and null returns without reading the view;
        // the exception needs a positive flag and an untagged view.
        if (brTagRequired.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; otherwise the same tag rule
        // applies, checked on the first view only.
        if (views == null || views.length == 0 || brTagRequired.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Returns "_all" for 0 and null for any other id.
        return BrNames.brNames.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Each call creates new mapper instances, one per dependent module, in this order.
        List<DataBinderMapper> result = new ArrayList<>(19);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.peldavio.account.DataBinderMapperImpl());
        result.add(new com.peldavio.base.DataBinderMapperImpl());
        result.add(new com.peldavio.common.DataBinderMapperImpl());
        result.add(new com.peldavio.data.DataBinderMapperImpl());
        result.add(new com.peldavio.easyphotos.DataBinderMapperImpl());
        result.add(new com.peldavio.ext.DataBinderMapperImpl());
        result.add(new com.peldavio.here.DataBinderMapperImpl());
        result.add(new com.peldavio.net.DataBinderMapperImpl());
        result.add(new com.peldavio.one.banner.DataBinderMapperImpl());
        result.add(new com.peldavio.oss.DataBinderMapperImpl());
        result.add(new com.peldavio.qiyu.DataBinderMapperImpl());
        result.add(new com.peldavio.refresh.DataBinderMapperImpl());
        result.add(new com.peldavio.router.DataBinderMapperImpl());
        result.add(new com.peldavio.umeng.DataBinderMapperImpl());
        result.add(new com.peldavio.utils.DataBinderMapperImpl());
        result.add(new com.peldavio.video.DataBinderMapperImpl());
        result.add(new com.peldavio.view.DataBinderMapperImpl());
        return result;
    }
}
