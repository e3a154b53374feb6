/*
 * Maps layout resource ids to data-binding classes for this module's two tagged layouts, and lists
 * the binder mappers of other modules alongside it. getDataBinder turns a layout id into a local
 * index through layoutIds, then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. getLayoutId goes the other way, from a tag string to a
 * layout id, through LayoutIds.layoutNameIds. The static tables are filled once when the class
 * loads and are only read after that.
 */
package com.peldavio.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.ConditionBindingImpl;
import app.binding3.SingleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each layout resource id to a local index of 1 or 2; SparseIntArray.get returns 0 for any
   * id not in the table, and callers treat 0 as "not this module's layout".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.item_style_view, 1);
    layoutIds.put(R.layout.layout_wirte_off_condition_view, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_style_view gives 1, while a layout from another module gives 0,
    // so the method skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view was not inflated from a data-binding layout, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, including the "_0" suffix; any other tag for this layout
          // is rejected, and the message includes the tag that was received.
          if ("layout/item_style_view_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(android.support.v4.media.OneKeyLoginFallbackListener.concat("The tag for item_style_view is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/layout_wirte_off_condition_view_0".equals(tag)) {
            return new ConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(android.support.v4.media.OneKeyLoginFallbackListener.concat("The tag for layout_wirte_off_condition_view is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * This multi-view overload only checks the first view's tag; every path ends in a null return or
   * an exception, because no layout here has a multi-root binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag or an unknown name gives 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public final String convertBrIdToString(int localId) {
    // brNames holds only id 0, so any other id returns null.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldavio.base.DataBinderMapperImpl());
    result.add(new com.peldavio.common.DataBinderMapperImpl());
    result.add(new com.peldavio.data.DataBinderMapperImpl());
    result.add(new com.peldavio.ext.DataBinderMapperImpl());
    result.add(new com.peldavio.here.DataBinderMapperImpl());
    result.add(new com.peldavio.net.DataBinderMapperImpl());
    result.add(new com.peldavio.picker.DataBinderMapperImpl());
    result.add(new com.peldavio.qiyu.DataBinderMapperImpl());
    result.add(new com.peldavio.refresh.DataBinderMapperImpl());
    result.add(new com.peldavio.router.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    result.add(new com.peldavio.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id; the only entry is id 0, "_all".
   */
  public static final class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
          brNames.put(0, "_all");
    }
  }

  /**
   * Reverse lookup from tag string to layout id; its keys must stay identical to the tag literals
   * checked in getDataBinder.
   */
  public static final class LayoutIds {
    public static final HashMap<String, Integer> layoutNameIds = new HashMap<String, Integer>(2);
    static {
          layoutNameIds.put("layout/item_style_view_0", R.layout.item_style_view);
          layoutNameIds.put("layout/layout_wirte_off_condition_view_0", R.layout.layout_wirte_off_condition_view);
    }
  }
}
