/*
 * Gives typed access to the eight child views of activity_classify_level_one under a LinearLayout
 * root: an AppBarLayout, a ConstraintLayout, two texts, a GoodsSortTitleView, a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the layout and passes its root to bind.
 * bind fetches each id in turn and then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_classify_level_one. */
public final class ClassifyLevelOneBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout clDesignerHeader;

    @NonNull
    public final TextView tvPageTitle;

    @NonNull
    public final GoodsSortTitleView sortView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvShelves;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Assigns the nine references without checks; bind is what ensures that none of them is null
     * before this runs.
     */
    public ClassifyLevelOneBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clDesignerHeader, @NonNull TextView tvPageTitle, @NonNull GoodsSortTitleView sortView, @NonNull FrameLayout frameLayout, @NonNull TextView tvShelves, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clDesignerHeader = clDesignerHeader;
        this.tvPageTitle = tvPageTitle;
        this.sortView = sortView;
        this.frameLayout = frameLayout;
        this.tvShelves = tvShelves;
        this.refreshLayout = refreshLayout;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClassifyLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false yields a root with no parent-derived layout params,
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClassifyLevelOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards only when asked, so bind always
        // receives the layout's own LinearLayout; attachToParent set to true needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_classify_level_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClassifyLevelOneBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id set to that view's resource id, so the
        // constructor call at its end is skipped.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_designer_header;
            ConstraintLayout clDesignerHeader = ViewBindings.findChildViewById(rootView, id);
            if (clDesignerHeader == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            id = R.id.sort_view;
            GoodsSortTitleView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_shelves;
            TextView tvShelves = ViewBindings.findChildViewById(rootView, id);
            if (tvShelves == null) {
                break missingId;
            }

            // refresh_layout and recyclerview are each searched from the root; because the search
            // covers descendants of every child, a view nested inside another container is still
            // found.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Casting to LinearLayout means a layout whose root is any other type fails with
            // ClassCastException, and it does so only after all eight lookups have succeeded.
            return new ClassifyLevelOneBinding((LinearLayout) rootView, appBarLayout, clDesignerHeader, tvPageTitle, sortView, frameLayout, tvShelves, refreshLayout, recyclerview);
        }
        // Turns the failing id into its package:id/name form for the message; for example, a
        // missing sort view yields a message ending in id/sort_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
