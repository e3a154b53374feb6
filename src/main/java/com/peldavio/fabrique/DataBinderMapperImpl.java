/*
 * App-level data-binding mapper that binds no layouts itself. It gathers the androidx
 * base-adapters mapper and 31 com.peldavio module mappers, the ext mapper among them. Its own
 * getDataBinder overloads only throw or return null, and the id and layout tables are empty or
 * hold one entry, so real bindings come from the listed dependencies. A new module with binding
 * layouts needs its mapper added to collectDependencies to be reachable from here.
 */
package com.peldavio.fabrique;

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
   * No layout ids are registered, so get returns the default 0 for every key.
   */
  public static final SparseIntArray brIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag check applies only to layouts with a positive entry. With the empty table the method
    // falls through to null.
    if (brIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty guard comes before views[0] is read, which avoids an index error on a
    // zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. Any later views in the array are not looked at.
    if (brIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, so each call also creates new instances of all 32
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    // The base-adapters mapper is listed before the module mappers, which keeps it first in the
    // returned order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldavio.account.DataBinderMapperImpl());
    result.add(new com.peldavio.base.DataBinderMapperImpl());
    result.add(new com.peldavio.comment.DataBinderMapperImpl());
    result.add(new com.peldavio.common.DataBinderMapperImpl());
    result.add(new com.peldavio.data.DataBinderMapperImpl());
    result.add(new com.peldavio.designer.DataBinderMapperImpl());
    result.add(new com.peldavio.easyphotos.DataBinderMapperImpl());
    result.add(new com.peldavio.event.DataBinderMapperImpl());
    result.add(new com.peldavio.ext.DataBinderMapperImpl());
    result.add(new com.peldavio.fabs.DataBinderMapperImpl());
    result.add(new com.peldavio.featured.DataBinderMapperImpl());
    result.add(new com.peldavio.here.DataBinderMapperImpl());
    result.add(new com.peldavio.mall.DataBinderMapperImpl());
    result.add(new com.peldavio.message.DataBinderMapperImpl());
    result.add(new com.peldavio.net.DataBinderMapperImpl());
    result.add(new com.peldavio.one.banner.DataBinderMapperImpl());
    result.add(new com.peldavio.oss.DataBinderMapperImpl());
    result.add(new com.peldavio.pay.DataBinderMapperImpl());
    result.add(new com.peldavio.purchase.DataBinderMapperImpl());
    result.add(new com.peldavio.qiyu.DataBinderMapperImpl());
    result.add(new com.peldavio.refresh.DataBinderMapperImpl());
    result.add(new com.peldavio.rolling.DataBinderMapperImpl());
    result.add(new com.peldavio.router.DataBinderMapperImpl());
    result.add(new com.peldavio.search.DataBinderMapperImpl());
    result.add(new com.peldavio.ucrop.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.user.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    result.add(new com.peldavio.video.DataBinderMapperImpl());
    result.add(new com.peldavio.view.DataBinderMapperImpl());
    result.add(new com.peldavio.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 maps to "_all". Any other id returns null, because SparseArray.get has no default
    // here.
    return BrNameMap.brNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 rather than unboxed, so an unknown tag also
    // yields 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class BrNameMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Id 0 is bound to the name "_all", and this one entry is all the table holds.
      brNames.put(0, "_all");
    }
  }

  public static final class LayoutIdMap {
    /**
     * Empty, so getLayoutId resolves no tag to a layout here.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
