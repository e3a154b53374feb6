/*
 * Maps this module's layout resource ids and view tags to the binding classes that wrap inflated
 * views. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local index, that index
 * picks a switch case, and the case checks the view's tag string before building the binding.
 * LayoutTags holds the same tag strings in the reverse direction for getLayoutId. The lookup
 * table, the switch cases and the tag map must list the same 23 layouts with matching tags, or a
 * layout resolves one way but not the other. BrIds names binding variable ids, and
 * collectDependencies returns one mapper per other module.
 */
package com.peldavio.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.TextDataBindingImpl;
import ui.binding.SizeSelectBindingImpl;
import ui.binding.ItemSizeBinding;
import ui.binding.ItemListBinding;
import ui.binding.CityPickerDialogImpl;
import ui.binding.SingleLinearImpl;
import ui.binding.WashItemImpl;
import ui.binding.SpuCategoryItemImpl;
import ui.binding.TextEnterItemImpl;
import ui.binding.SizeRecommendBinding;
import ui.binding.CategoryChoicenessBinding;
import ui.binding.SizeItemBinding;
import ui.binding.ExpressInfoBinding;
import ui.binding.TitleExplainBinding;
import ui.binding.SheetTitleBinding;
import ui.binding.RecyclerOnlyBinding;
import ui.binding.GoodsSizeBinding;
import ui.binding.SingleTextItemBinding;
import ui.binding.SwitchPromptBinding;
import ui.binding.ItemListBinding2;
import ui.binding.GeneralHandinessBinding;
import ui.binding.GuideImageBinding;
import ui.binding.StylistListBinding;

/**
 * Final overrides of the androidx DataBinderMapper contract. All state is held in static tables
 * that are filled once when each class is loaded and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local indices 1 to 23 used by the switch
     * in getDataBinder. SparseIntArray.get returns 0 for a missing key, which is why 0 is never
     * used as an index. The initial capacity of 23 equals the number of entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each index here must equal the case number that handles this layout below. Renumbering
        // one entry without its case sends that layout to another binding class, or to the default
        // branch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_size_tiled, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_dialog_select_layout, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deduction_explain, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deduction_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_layout, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_logistics_detail, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_pay_cancel_reason, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pack, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choiceness_category_view, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_size_long_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_size_tiled, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_size_long_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_size_tiled, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_size_tiled_horizontal, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_size_tiled_long, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_spu_props_view, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_goods_wash_explain, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_item_goods_size_tiled_long, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_detail, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_detail_sku_info, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_classify_label, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_measure_guide, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spu_category_view, 23);
    }

    /**
     * Resolves a single inflated root view. Unknown layouts give null, while known layouts either
     * get a binding or cause an exception. Example: R.layout.dialog_gift_layout maps to 5, and
     * with the tag "layout/dialog_gift_layout_0" case 5 returns a SheetTitleBinding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into the local index, or 0 when this module has no entry for
        // the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Null here tells the caller that this mapper does not cover the layout, so the tag is not
        // examined at all.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to belong to this module, so views of
        // other modules are never required to carry a tag.
        Object tag = view.getTag();
        // A known layout whose root has no tag is an error, not a fallback to null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only the "_0" tag of its own layout. Any other tag, including a tag
        // belonging to another layout in this table, throws IllegalArgumentException with the
        // received value in the message.
        switch (localizedLayoutId) {
            case 1:
                // equals is called on the string literal, so a tag of any type is compared without
                // a cast. A non-String tag simply fails to match.
                if ("layout/activity_goods_size_tiled_0".equals(tag)) {
                    return new SizeRecommendBinding(component, view);
                }
                // Reached when the tag differs from the expected string, for example
                // "layout/activity_goods_size_tiled_1" or a tag of another type.
                throw new IllegalArgumentException("The tag for activity_goods_size_tiled is invalid. Received: " + tag);
            case 2:
                if ("layout/address_dialog_select_layout_0".equals(tag)) {
                    return new CityPickerDialogImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_dialog_select_layout is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_deduction_explain_0".equals(tag)) {
                    return new TextEnterItemImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_deduction_explain is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_deduction_layout_0".equals(tag)) {
                    return new TitleExplainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_deduction_layout is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_gift_layout_0".equals(tag)) {
                    return new SheetTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_layout is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_more_logistics_detail_0".equals(tag)) {
                    return new StylistListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_more_logistics_detail is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_order_pay_cancel_reason_0".equals(tag)) {
                    return new SwitchPromptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_order_pay_cancel_reason is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_select_pack_0".equals(tag)) {
                    return new GeneralHandinessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_pack is invalid. Received: " + tag);
            case 9:
                if ("layout/item_choiceness_category_view_0".equals(tag)) {
                    return new CategoryChoicenessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choiceness_category_view is invalid. Received: " + tag);
            case 10:
                if ("layout/item_goods_size_long_layout_0".equals(tag)) {
                    return new RecyclerOnlyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_size_long_layout is invalid. Received: " + tag);
            case 11:
                if ("layout/item_goods_size_tiled_0".equals(tag)) {
                    return new ItemListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_size_tiled is invalid. Received: " + tag);
            case 12:
                if ("layout/item_item_goods_size_long_layout_0".equals(tag)) {
                    return new TextDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_size_long_layout is invalid. Received: " + tag);
            case 13:
                if ("layout/item_item_goods_size_tiled_0".equals(tag)) {
                    return new SizeSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_size_tiled is invalid. Received: " + tag);
            case 14:
                if ("layout/item_item_goods_size_tiled_horizontal_0".equals(tag)) {
                    return new ItemSizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_size_tiled_horizontal is invalid. Received: " + tag);
            case 15:
                if ("layout/item_item_goods_size_tiled_long_0".equals(tag)) {
                    return new ItemListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_size_tiled_long is invalid. Received: " + tag);
            case 16:
                if ("layout/item_item_goods_spu_props_view_0".equals(tag)) {
                    return new SingleLinearImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_spu_props_view is invalid. Received: " + tag);
            case 17:
                if ("layout/item_item_goods_wash_explain_0".equals(tag)) {
                    return new WashItemImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_goods_wash_explain is invalid. Received: " + tag);
            case 18:
                if ("layout/item_item_item_goods_size_tiled_long_0".equals(tag)) {
                    return new SizeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_item_goods_size_tiled_long is invalid. Received: " + tag);
            case 19:
                if ("layout/item_logistics_detail_0".equals(tag)) {
                    return new ExpressInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_detail is invalid. Received: " + tag);
            case 20:
                if ("layout/item_logistics_detail_sku_info_0".equals(tag)) {
                    return new GoodsSizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_detail_sku_info is invalid. Received: " + tag);
            case 21:
                if ("layout/item_mall_classify_label_0".equals(tag)) {
                    return new SingleTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_classify_label is invalid. Received: " + tag);
            case 22:
                if ("layout/item_measure_guide_0".equals(tag)) {
                    return new GuideImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_measure_guide is invalid. Received: " + tag);
            case 23:
                if ("layout/item_spu_category_view_0".equals(tag)) {
                    return new SpuCategoryItemImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_spu_category_view is invalid. Received: " + tag);
            // Reached only if the lookup table holds an index that has no case here. With the 23
            // entries above, every stored index has a matching case.
            default:
                return null;
        }
    }

    /**
     * Overload for a layout inflated into several root views. It only inspects views[0] and never
     * builds a binding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null is returned for a null or empty array, for a layout outside this module, or when
        // the first view already carries a tag. The check of views.length comes before views[0] is
        // read, so an empty array cannot cause an index error.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the layout belongs to this module and views[0] has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null or unknown
     * tag, which matches the 0 that getDataBinder treats as no layout.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The map lookup runs only when the tag is non-null, because the || short-circuits. tmpVal
        // is assigned inside the condition so that a single map access both tests for and fetches
        // the value. Example: "layout/item_measure_guide_0" yields the value of
        // R.layout.item_measure_guide.
        if (tag == null || (tmpVal = LayoutTags.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Returns the name registered for a binding variable id, using the BrIds table.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id without an entry. Here only id 0 has one, so 0
        // gives "_all" and every other id gives null.
        return BrIds.brIdNames.get(localId);
    }

    /**
     * Returns the mappers of the other modules, so that layouts not listed in this class can still
     * be resolved through them. A new list with new mapper instances is built on every call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 21 equals the number of add calls below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(21);
        // The androidx base adapters mapper is added first and the module mappers follow it. The
        // list order is the order in which a caller iterating the result will meet them.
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
        result.add(new com.peldavio.oss.DataBinderMapperImpl());
        result.add(new com.peldavio.pay.DataBinderMapperImpl());
        result.add(new com.peldavio.picker.DataBinderMapperImpl());
        result.add(new com.peldavio.qiyu.DataBinderMapperImpl());
        result.add(new com.peldavio.refresh.DataBinderMapperImpl());
        result.add(new com.peldavio.rolling.DataBinderMapperImpl());
        result.add(new com.peldavio.router.DataBinderMapperImpl());
        result.add(new com.peldavio.umeng.DataBinderMapperImpl());
        result.add(new com.peldavio.utils.DataBinderMapperImpl());
        result.add(new com.peldavio.video.DataBinderMapperImpl());
        result.add(new com.peldavio.view.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the names of binding variable ids, keyed by id.
     */
    public static final class BrIds {
        /**
         * Capacity 1, matching the single entry added below.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            // Id 0 is bound to "_all", the only variable name this mapper can report.
            brIdNames.put(0, "_all");
        }
    }

    /**
     * Holds the reverse of the tag checks in getDataBinder, from tag string to layout resource id.
     */
    public static final class LayoutTags {
        /**
         * Capacity 23, the same number of layouts as INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(23);

        static {
            // Each key must be exactly the string literal that the matching switch case compares,
            // such as "layout/activity_goods_size_tiled_0". Otherwise getLayoutId and
            // getDataBinder disagree about that layout. The (int) cast and Integer.valueOf box the
            // resource id for the HashMap value.
            tagToLayoutId.put("layout/activity_goods_size_tiled_0", Integer.valueOf((int) R.layout.activity_goods_size_tiled));
            tagToLayoutId.put("layout/address_dialog_select_layout_0", Integer.valueOf((int) R.layout.address_dialog_select_layout));
            tagToLayoutId.put("layout/dialog_deduction_explain_0", Integer.valueOf((int) R.layout.dialog_deduction_explain));
            tagToLayoutId.put("layout/dialog_deduction_layout_0", Integer.valueOf((int) R.layout.dialog_deduction_layout));
            tagToLayoutId.put("layout/dialog_gift_layout_0", Integer.valueOf((int) R.layout.dialog_gift_layout));
            tagToLayoutId.put("layout/dialog_more_logistics_detail_0", Integer.valueOf((int) R.layout.dialog_more_logistics_detail));
            tagToLayoutId.put("layout/dialog_order_pay_cancel_reason_0", Integer.valueOf((int) R.layout.dialog_order_pay_cancel_reason));
            tagToLayoutId.put("layout/dialog_select_pack_0", Integer.valueOf((int) R.layout.dialog_select_pack));
            tagToLayoutId.put("layout/item_choiceness_category_view_0", Integer.valueOf((int) R.layout.item_choiceness_category_view));
            tagToLayoutId.put("layout/item_goods_size_long_layout_0", Integer.valueOf((int) R.layout.item_goods_size_long_layout));
            tagToLayoutId.put("layout/item_goods_size_tiled_0", Integer.valueOf((int) R.layout.item_goods_size_tiled));
            tagToLayoutId.put("layout/item_item_goods_size_long_layout_0", Integer.valueOf((int) R.layout.item_item_goods_size_long_layout));
            tagToLayoutId.put("layout/item_item_goods_size_tiled_0", Integer.valueOf((int) R.layout.item_item_goods_size_tiled));
            tagToLayoutId.put("layout/item_item_goods_size_tiled_horizontal_0", Integer.valueOf((int) R.layout.item_item_goods_size_tiled_horizontal));
            tagToLayoutId.put("layout/item_item_goods_size_tiled_long_0", Integer.valueOf((int) R.layout.item_item_goods_size_tiled_long));
            tagToLayoutId.put("layout/item_item_goods_spu_props_view_0", Integer.valueOf((int) R.layout.item_item_goods_spu_props_view));
            tagToLayoutId.put("layout/item_item_goods_wash_explain_0", Integer.valueOf((int) R.layout.item_item_goods_wash_explain));
            tagToLayoutId.put("layout/item_item_item_goods_size_tiled_long_0", Integer.valueOf((int) R.layout.item_item_item_goods_size_tiled_long));
            tagToLayoutId.put("layout/item_logistics_detail_0", Integer.valueOf((int) R.layout.item_logistics_detail));
            tagToLayoutId.put("layout/item_logistics_detail_sku_info_0", Integer.valueOf((int) R.layout.item_logistics_detail_sku_info));
            tagToLayoutId.put("layout/item_mall_classify_label_0", Integer.valueOf((int) R.layout.item_mall_classify_label));
            tagToLayoutId.put("layout/item_measure_guide_0", Integer.valueOf((int) R.layout.item_measure_guide));
            tagToLayoutId.put("layout/item_spu_category_view_0", Integer.valueOf((int) R.layout.item_spu_category_view));
        }
    }
}
