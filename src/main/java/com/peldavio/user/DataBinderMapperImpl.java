/*
 * Maps this module's layouts to their generated binding classes for the data-binding framework.
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching binding. getLayoutId goes the other way, from tag to layout id,
 * through LayoutIdHolder, and convertBrIdToString resolves variable ids through BrIdHolder.
 * collectDependencies returns mapper instances from the library and other packages. Layouts
 * outside the four known ones produce null or 0 here.
 */
package com.peldavio.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.CodeDialogBinding;
import databinding.FollowUserBinding;
import databinding.SingleTextBinding;
import databinding.UserPointBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGGIFTCARDEXPLAINDETAIL = 1;

  private static final int LAYOUT_INVITATIONITEMVIEW = 2;

  private static final int LAYOUT_ITEMDRESSSTYLEVIEW = 3;

  private static final int LAYOUT_ITEMFOLLOWVIEW = 4;

  /**
   * Keyed by R.layout id and holding the same four layouts as LayoutIdHolder, so a new layout
   * needs an entry in both tables.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_card_explain_detail, LAYOUT_DIALOGGIFTCARDEXPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_item_view, LAYOUT_INVITATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_style_view, LAYOUT_ITEMDRESSSTYLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_view, LAYOUT_ITEMFOLLOWVIEW);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An unknown layout id yields 0, fails the check below and falls through to return null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view is a hard error, although an unknown layout id would have returned null
      // quietly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGIFTCARDEXPLAINDETAIL: {
          // The tag must match exactly; a known layout whose root carries any other tag throws
          // instead of returning null.
          if("layout/dialog_gift_card_explain_detail_0".equals(tag)) {
            return new CodeDialogBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_card_explain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONITEMVIEW: {
          if("layout/invitation_item_view_0".equals(tag)) {
            return new UserPointBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for invitation_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSSTYLEVIEW: {
          if("layout/item_dress_style_view_0".equals(tag)) {
            return new SingleTextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_style_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWVIEW: {
          if("layout/item_follow_view_0".equals(tag)) {
            return new FollowUserBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; with a tag present the
    // method still ends in null, so no layout gets a binding through this overload.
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
    // A null tag returns 0 before the map is queried.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.LAYOUT_ID_MAP.get(tag);
    // A tag missing from the map yields a null Integer, which is mapped to 0 here rather than
    // unboxed, since unboxing it would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored, so every id other than 0 maps to null.
    String tmpVal = BrIdHolder.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds 19 mappers, with the library's base-adapter mapper first, and each call
    // creates fresh instances.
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
    result.add(new com.peldavio.oss.DataBinderMapperImpl());
    result.add(new com.peldavio.picker.DataBinderMapperImpl());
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

  public static final class BrIdHolder {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  /**
   * Its keys are the same tag strings getDataBinder compares against; a tag changed in one place
   * but not the other makes getLayoutId and getDataBinder disagree.
   */
  public static final class LayoutIdHolder {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(4);

    static {
      LAYOUT_ID_MAP.put("layout/dialog_gift_card_explain_detail_0", R.layout.dialog_gift_card_explain_detail);
      LAYOUT_ID_MAP.put("layout/invitation_item_view_0", R.layout.invitation_item_view);
      LAYOUT_ID_MAP.put("layout/item_dress_style_view_0", R.layout.item_dress_style_view);
      LAYOUT_ID_MAP.put("layout/item_follow_view_0", R.layout.item_follow_view);
    }
  }
}
