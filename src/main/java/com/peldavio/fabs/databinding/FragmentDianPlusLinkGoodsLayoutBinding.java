/*
 * Looks up the search field, refresh layout and list of the link-goods fragment layout and keeps
 * them as final fields. inflate builds the layout and then calls bind. bind finds each view by id
 * and throws a NullPointerException naming the first missing resource. It then casts the root to
 * ConstraintLayout, and getRoot returns that root.
 */
package com.peldavio.fabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for fragment_dian_plus_link_goods_layout.
 */
public final class FragmentDianPlusLinkGoodsLayoutBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDianPlusLinkGoodsLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatEditText etSearch, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentDianPlusLinkGoodsLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentDianPlusLinkGoodsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand when attachToParent is true,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_dian_plus_link_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDianPlusLinkGoodsLayoutBinding bind(View rootView) {
        int id;
        // The id variable is reused so that each failure message names the view that was being
        // looked up.
        id = R.id.et_search;
        androidx.appcompat.widget.AppCompatEditText etSearch = rootView.findViewById(id);
        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.refresh_layout;
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentDianPlusLinkGoodsLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etSearch, refreshLayout, recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
