/*
 * Wraps the item_goods_detail_recommend_goods_layout layout, giving access to a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the layout and forwards its root to
 * bind. bind looks up tab_layout and then view_pager, and builds the binding only if both exist.
 * The binding only holds references; nothing here connects the tabs to the pager.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.mall.R;

/** Binds item_goods_detail_recommend_goods_layout: the recommend tabs and their pages. */
public final class ItemGoodsDetailRecommendGoodsLayoutBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ItemGoodsDetailRecommendGoodsLayoutBinding(@NonNull ConstraintLayout layout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }

    @NonNull
    public static ItemGoodsDetailRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailRecommendGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the new root. When attachToParent is true, the root
        // is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_goods_detail_recommend_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailRecommendGoodsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when tab_layout exists; if both are missing the exception names
            // tab_layout.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ItemGoodsDetailRecommendGoodsLayoutBinding((ConstraintLayout) rootView, tabLayout, viewPager);
        }
        // The break leaves id on the failing lookup, so the message ends in package:id/view_pager
        // when only the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
