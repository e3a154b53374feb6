/*
 * Serves as the data-binding mapper for a module that registers no layouts of its own. Both lookup
 * tables are empty apart from the single "_all" BR entry. As a result, getDataBinder returns null
 * for every layout id and getLayoutId returns 0 for every tag. collectDependencies lists the
 * mappers of ten other modules for the data-binding framework to use alongside this one.
 */
package com.peldavio.picker;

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

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The table is empty, so get returns its default of 0, the tag check is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Any other tag also gives 0, because sKeys has
    // no entries.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. Their order is the order in which they are
    // returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldavio.base.DataBinderMapperImpl());
    result.add(new com.peldavio.common.DataBinderMapperImpl());
    result.add(new com.peldavio.data.DataBinderMapperImpl());
    result.add(new com.peldavio.ext.DataBinderMapperImpl());
    result.add(new com.peldavio.here.DataBinderMapperImpl());
    result.add(new com.peldavio.net.DataBinderMapperImpl());
    result.add(new com.peldavio.router.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
