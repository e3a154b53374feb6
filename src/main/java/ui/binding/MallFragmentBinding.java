/*
 * Turns the mall fragment's layout into a holder for its app bar, search and top icons, category
 * text, tabs, pager, cart view, status bar spacer and no-data view. Both inflate methods create a
 * root and pass it to bind, which also accepts a root inflated elsewhere. bind looks up each of
 * the nine children by ID in a fixed order; the first one missing ends the search with an
 * exception naming its ID. The custom CustomNoDataView and ShoppingCartView are typed only by
 * their declarations, so a different class under those IDs throws ClassCastException at lookup
 * instead.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.ShoppingCartView;

/** Binds fragment_mall. */
public final class MallFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final CustomNoDataView noDataView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ShoppingCartView shoppingCartView;

    /**
     * Declared as plain View, so any widget with status_bar_view satisfies bind.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView tvCategory;

    /**
     * The constructor only assigns fields, without checking them. The argument order must stay in
     * line with the call in bind, because a reorder among the two ImageView parameters would still
     * compile.
     */
    public MallFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivSearch, @NonNull CustomNoDataView noDataView, @NonNull ViewPager2 pager, @NonNull ShoppingCartView shoppingCartView, @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull ImageView topIcon, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivSearch = ivSearch;
        this.noDataView = noDataView;
        this.pager = pager;
        this.shoppingCartView = shoppingCartView;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.topIcon = topIcon;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater resolve the root's layout params for that container.
        // Attaching is done separately, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The sequence below fixes which ID is reported. If both pager and tab_layout are
            // absent, pager comes first, so the message names pager.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.shopping_cart_view;
            ShoppingCartView shoppingCartView = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartView == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.top_icon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // A root other than ConstraintLayout throws ClassCastException here, after all nine
            // lookups have passed.
            return new MallFragmentBinding((ConstraintLayout) rootView, appBarLayout, ivSearch, noDataView, pager, shoppingCartView, statusBarView, tabLayout, topIcon, tvCategory);
        }
        // Only a break reaches this point, so id is the ID of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
