/*
 * Holds typed references to the views of the fabs list screen, so callers reach them as fields
 * instead of looking each one up by id. Only the constructor fills it: the caller must find the
 * views and pass them in field order, and nothing here checks them for null.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for activity_abs_fabs_list.
 */
public final class AbsFabsListBinding implements ViewBinding {
    /**
     * This is the view that getRoot hands out as the binding's root.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout root;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clRecyclerview;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivPublish;
    public final android.widget.LinearLayout llLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Same type as root but a separate field; the constructor takes both, so a caller may pass one
     * view twice or two different views.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvPageTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvPublish;
    public final androidx.appcompat.widget.AppCompatTextView tvShelves;

    /**
     * Each argument is stored as given, in field order, so a null or swapped argument only shows
     * up later, when the field is used.
     */
    public AbsFabsListBinding(com.scwang.smart.refresh.layout.SmartRefreshLayout root, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.constraintlayout.widget.ConstraintLayout clRecyclerview, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatImageView ivPublish, android.widget.LinearLayout llLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvPageTitle, androidx.appcompat.widget.AppCompatTextView tvPublish, androidx.appcompat.widget.AppCompatTextView tvShelves) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.clRecyclerview = clRecyclerview;
        this.frameLayout = frameLayout;
        this.ivPublish = ivPublish;
        this.llLayout = llLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvPageTitle = tvPageTitle;
        this.tvPublish = tvPublish;
        this.tvShelves = tvShelves;
    }

    @Override
    public View getRoot() {
        // Returns root, not refreshLayout, even though both have the same type.
        return root;
    }
}
