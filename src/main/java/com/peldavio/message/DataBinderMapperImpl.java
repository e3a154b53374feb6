/*
 * Data binding mapper for this module that binds none of its own layouts and defers to the mappers
 * it lists in collectDependencies. Its tables are built almost empty: no layout needs a tag, the
 * only binding id is 0, and no layout name is known. As a result, both getDataBinder methods
 * return null and getLayoutId returns 0 unless entries are added.
 */
package com.peldavio.message;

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
     * Created empty, so SparseIntArray.get returns its default 0 for every layout id and the tag
     * checks below do not fire.
     */
    public static final SparseIntArray requiredTagLayouts = new SparseIntArray(0);

    public static final class BrIdMap {
        public static final SparseArray<String> brIds;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIds = sparseArray;
            // Binding id 0 maps to "_all"; convertBrIdToString returns null for any other id.
            sparseArray.put(0, "_all");
        }
    }

    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<>(0);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layout listed with a positive value requires a tagged root view, and an untagged one
        // is an error. Even when the tag is present, no binding is made and null is returned.
        if (requiredTagLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, for a layout that needs no tag, or when the
        // first view is tagged. Only the first view's tag is checked.
        if (viewArr == null || viewArr.length == 0 || requiredTagLayouts.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 matches the 15 mappers added, and each call creates new instances.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(15);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.account.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.base.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.common.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.data.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.easyphotos.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.ext.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.here.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.net.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.oss.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.qiyu.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.refresh.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.router.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.umeng.DataBinderMapperImpl());
        arrayList.add(new com.peldavio.utils.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int id) {
        return BrIdMap.brIds.get(id);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name, or one not in the map, gives 0 instead of failing when the Integer is
        // unboxed.
        if (str == null || (num = LayoutIdMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
