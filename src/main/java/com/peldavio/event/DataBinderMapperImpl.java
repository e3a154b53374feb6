/*
 * Maps this module's one data-binding layout, dialog_invite_change_info, between its resource id,
 * its layout tag and the binding class that serves it. Resource id 1 goes through layoutIds to a
 * local index, the view's tag is checked, and NickNameBindingImpl is built. Tag strings go back to
 * resource ids through InnerLayoutIdLookup, and variable ids go to names through InnerBrLookup.
 * collectDependencies returns a fixed list of other modules' mappers.
 */
package com.peldavio.event;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.NickNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local index starts at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_DIALOGINVITECHANGEINFO = 1;

  /**
   * Resource id to local index, sized for the single entry added in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.peldavio.event.R.layout.dialog_invite_change_info, LAYOUT_DIALOGINVITECHANGEINFO);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An unregistered layoutId yields 0, so the tag is never read and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_DIALOGINVITECHANGEINFO: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws
          // IllegalArgumentException and never builds a binding.
          if ("layout/dialog_invite_change_info_0".equals(tag)) {
            return new NickNameBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_change_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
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
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, the only key registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 20 covers the 19 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    result.add(new com.peldavio.ucrop.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    result.add(new com.peldavio.video.DataBinderMapperImpl());
    result.add(new com.peldavio.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id to name table; id 0 is stored as "_all".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same tag string getDataBinder requires, so getLayoutId and getDataBinder
      // accept the same tag.
      sKeys.put("layout/dialog_invite_change_info_0", com.peldavio.event.R.layout.dialog_invite_change_info);
    }
  }
}
