/*
 * Inflates activity_all_topic_layout and binds its views. inflate builds the view tree and passes
 * it to bind, which looks up each child by id, throws as soon as one is absent and wraps the
 * results. The root itself is cast to SmartRefreshLayout and kept as refreshLayout, which is also
 * what getRoot returns.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for activity_all_topic_layout.
 */
public final class AllTopicBinding implements ViewBinding {
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AllTopicBinding(com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatTextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout params are not resolved
     * against a parent.
     */
    public static AllTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AllTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, and attaches by hand below when asked; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_all_topic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and throws NullPointerException for the first missing
     * one; a root that is not a SmartRefreshLayout fails at the final cast with
     * ClassCastException.
     */
    public static AllTopicBinding bind(View rootView) {
        // id is reused for each lookup, so the error message names the id that was just looked up.
        int id;
        id = R.id.appBarLayout;
        com.google.android.material.appbar.AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title_view;
        androidx.appcompat.widget.AppCompatTextView titleView = rootView.findViewById(id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast comes after all lookups, so a missing child is reported before a root of the
        // wrong type.
        return new AllTopicBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView, appBarLayout, titleView, recyclerView);
    }

    @Override
    public View getRoot() {
        // The root doubles as refreshLayout; this binding has no separate root field.
        return refreshLayout;
    }
}
