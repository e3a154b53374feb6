/*
 * Maps six item layouts of the purchase package to their binding classes for the data binding
 * framework. A layout resource id is first turned into a small local number by
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case in getDataBinder, which checks the
 * root view's tag before building the matching binding. getLayoutId works the other way, from a
 * tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies returns seventeen further mappers that this one depends on.
 */
package com.peldavio.purchase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.purchase.binding.ItemRvListBinding;
import app.purchase.binding.TextViewItemBinding;
import app.purchase.binding.ItemSizeBinding;
import app.purchase.binding.LinearLayoutItemBinding;
import app.purchase.binding.WashItemBinding;
import app.purchase.binding.RecyclerItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout is not one of these six.
   */
  private static final int LAYOUT_PURCHASEITEMGOODSSIZELONGLAYOUT = 1;
  private static final int LAYOUT_PURCHASEITEMGOODSSIZETILED = 2;
  private static final int LAYOUT_PURCHASEITEMITEMGOODSSIZELONGLAYOUT = 3;
  private static final int LAYOUT_PURCHASEITEMITEMGOODSSIZETILEDHORIZONTAL = 4;
  private static final int LAYOUT_PURCHASEITEMITEMGOODSSPUPROPSVIEW = 5;
  private static final int LAYOUT_PURCHASEITEMITEMGOODSWASHEXPLAIN = 6;
  /**
   * Keyed by layout resource id. Its six entries must stay in step with the six switch cases in
   * getDataBinder and the six tag keys in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_goods_size_long_layout, LAYOUT_PURCHASEITEMGOODSSIZELONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_goods_size_tiled, LAYOUT_PURCHASEITEMGOODSSIZETILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_item_goods_size_long_layout, LAYOUT_PURCHASEITEMITEMGOODSSIZELONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_item_goods_size_tiled_horizontal, LAYOUT_PURCHASEITEMITEMGOODSSIZETILEDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_item_goods_spu_props_view, LAYOUT_PURCHASEITEMITEMGOODSSPUPROPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_item_goods_wash_explain, LAYOUT_PURCHASEITEMITEMGOODSWASHEXPLAIN);
  }
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag check and the switch and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so a known layout whose root view has no tag is
      // reported as an error rather than treated as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's exact tag string ending in _0. For example, a
      // purchase_item_goods_size_tiled root tagged with any other string throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_PURCHASEITEMGOODSSIZELONGLAYOUT: {
          if ("layout/purchase_item_goods_size_long_layout_0".equals(tag)) {
            return new RecyclerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_goods_size_long_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEITEMGOODSSIZETILED: {
          if ("layout/purchase_item_goods_size_tiled_0".equals(tag)) {
            return new ItemRvListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_goods_size_tiled is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEITEMITEMGOODSSIZELONGLAYOUT: {
          if ("layout/purchase_item_item_goods_size_long_layout_0".equals(tag)) {
            return new TextViewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_item_goods_size_long_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEITEMITEMGOODSSIZETILEDHORIZONTAL: {
          if ("layout/purchase_item_item_goods_size_tiled_horizontal_0".equals(tag)) {
            return new ItemSizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_item_goods_size_tiled_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEITEMITEMGOODSSPUPROPSVIEW: {
          if ("layout/purchase_item_item_goods_spu_props_view_0".equals(tag)) {
            return new LinearLayoutItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_item_goods_spu_props_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEITEMITEMGOODSWASHEXPLAIN: {
          if ("layout/purchase_item_item_goods_wash_explain_0".equals(tag)) {
            return new WashItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_item_item_goods_wash_explain is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before views[0] is read, so
    // no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout is matched after it, so this method
      // returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverses the binding lookup: the tag layout/purchase_item_goods_size_tiled_0 gives the id of
    // purchase_item_goods_size_tiled, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 2. A null tag
    // and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so id 0 gives _all and every other id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 17 equals the number of mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldavio.account.DataBinderMapperImpl());
    result.add(new com.peldavio.base.DataBinderMapperImpl());
    result.add(new com.peldavio.common.DataBinderMapperImpl());
    result.add(new com.peldavio.data.DataBinderMapperImpl());
    result.add(new com.peldavio.easyphotos.DataBinderMapperImpl());
    result.add(new com.peldavio.ext.DataBinderMapperImpl());
    result.add(new com.peldavio.here.DataBinderMapperImpl());
    result.add(new com.peldavio.net.DataBinderMapperImpl());
    result.add(new com.peldavio.pay.DataBinderMapperImpl());
    result.add(new com.peldavio.picker.DataBinderMapperImpl());
    result.add(new com.peldavio.refresh.DataBinderMapperImpl());
    result.add(new com.peldavio.router.DataBinderMapperImpl());
    result.add(new com.peldavio.umeng.DataBinderMapperImpl());
    result.add(new com.peldavio.utils.DataBinderMapperImpl());
    result.add(new com.peldavio.video.DataBinderMapperImpl());
    result.add(new com.peldavio.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static block runs when this nested class is first used, so the table is filled on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also filled on first use, by getLayoutId. Its keys must equal the tag strings tested in
   * getDataBinder; otherwise a tag accepted there would map to 0 here.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/purchase_item_goods_size_long_layout_0", R.layout.purchase_item_goods_size_long_layout);
      sKeys.put("layout/purchase_item_goods_size_tiled_0", R.layout.purchase_item_goods_size_tiled);
      sKeys.put("layout/purchase_item_item_goods_size_long_layout_0", R.layout.purchase_item_item_goods_size_long_layout);
      sKeys.put("layout/purchase_item_item_goods_size_tiled_horizontal_0", R.layout.purchase_item_item_goods_size_tiled_horizontal);
      sKeys.put("layout/purchase_item_item_goods_spu_props_view_0", R.layout.purchase_item_item_goods_spu_props_view);
      sKeys.put("layout/purchase_item_item_goods_wash_explain_0", R.layout.purchase_item_item_goods_wash_explain);
    }
  }
}
