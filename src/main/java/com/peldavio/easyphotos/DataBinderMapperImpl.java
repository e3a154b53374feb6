/*
 * Supplies this module's data-binding mapper: it lists the mappers of dependent modules and
 * resolves binding ids and tags through lookup tables. The binding-id table maps only 0 to "_all",
 * and both layout tables are empty. Layout lookups therefore fall back to 0, so getDataBinder
 * returns null rather than building a binding. A registered layout whose view has no tag would
 * instead raise an exception.
 */
package com.peldavio.easyphotos;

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
  public static class InnerBrLookup {
    /**
     * Maps a binding id back to its name, the reverse of BR; a capacity of 1 fits the single
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray(1);
    
    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
  
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap(0);

    private InnerLayoutIdLookup() {}
  }
  
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 11 matches the eleven dependency mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(11);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.base.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.common.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.data.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.ext.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.here.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.net.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.router.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.ucrop.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.umeng.DataBinderMapperImpl());
    arrayList.add(new com.peldavio.utils.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    return (String)InnerBrLookup.sKeys.get(brId);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, which is every id here, so the call takes
    // the null branch.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (layoutId <= 0 || view.getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the tag of views[0] is checked; a null or empty array returns null before any indexing
    // happens.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
  
  @Override
  public int getLayoutId(String tag) {
    int i = 0;
    if (tag == null)
      return 0; 
    // An unknown tag leaves i at 0, the same result as a null tag.
    Integer integer = (Integer)InnerLayoutIdLookup.sKeys.get(tag);
    if (integer != null)
      i = integer.intValue(); 
    return i;
  }
}
