/*
 * Data-binding mapper for the comment module, which knows a single layout, dialog_comment_delete.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that layout's resource id into local id 1. The single-view
 * getDataBinder then checks the root view's tag and builds a PickerDeleteBinding.
 * InnerLayoutIdLookup maps the same tag string back to the resource id for getLayoutId.
 * collectDependencies lists 19 mappers: androidx's base adapters mapper and one from each other
 * module.
 */
package com.peldavio.comment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.PickerDeleteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be positive, because SparseIntArray.get returns 0 for unknown layouts and the
   * getDataBinder methods treat 0 as not handled here.
   */
  private static final int LAYOUT_DIALOGCOMMENTDELETE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldavio.comment.R.layout.dialog_comment_delete, LAYOUT_DIALOGCOMMENTDELETE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts registered in the lookup enter this branch; any other layout id skips the tag
    // check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMENTDELETE: {
          // The tag must equal this exact string, which is also the key in InnerLayoutIdLookup.
          // Any other non-null tag throws IllegalArgumentException naming the received tag.
          if ("layout/dialog_comment_delete_0".equals(tag)) {
            return new PickerDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_delete is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout this overload checks the tag of the first view only, then falls
    // through to return null.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_comment_delete_0" returns R.layout.dialog_comment_delete, while any
    // other tag misses the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 20 leaves room for the 19 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldavio.account.DataBinderMapperImpl());
    result.add(new com.peldavio.base.DataBinderMapperImpl());
    result.add(new com.peldavio.common.DataBinderMapperImpl());
    result.add(new com.peldavio.data.DataBinderMapperImpl());
    result.add(new com.peldavio.easyphotos.DataBinderMapperImpl());
    result.add(new com.peldavio.ext.DataBinderMapperImpl());
    result.add(new com.peldavio.here.DataBinderMapperImpl());
    result.add(new com.peldavio.indexablerv.DataBinderMapperImpl());
    result.add(new com.peldavio.net.DataBinderMapperImpl());
    result.add(new com.peldavio.one.banner.DataBinderMapperImpl());
    result.add(new com.peldavio.qiyu.DataBinderMapperImpl());
    result.add(new com.peldavio.refresh.DataBinderMapperImpl());
    result.add(new com.peldavio.router.DataBinderMapperImpl());
    result.add(new com.peldavio.ucrop.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    result.add(new com.peldavio.video.DataBinderMapperImpl());
    result.add(new com.peldavio.view.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_comment_delete_0", com.peldavio.comment.R.layout.dialog_comment_delete);
    }
  }
}
