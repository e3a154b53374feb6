/*
 * Binds a list-style item with a title, a "no data" text and a list. inflate() builds kind 1 from
 * item_order_list_like and passes its ConstraintLayout root as both rootLayout and hostView. Two
 * more constructors build kinds 2 and 0, where the loosely typed fields hold other views.
 * getRoot() returns rootLayout for every kind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class OrderListLikeBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    /**
     * In kind 1 this is the same object as rootLayout; kinds 0 and 2 store another view here.
     */
    public final View hostView;

    public final AppCompatTextView tvNoData;

    /**
     * A RecyclerView only in kind 1. It is a text view in kind 2 and an image view in kind 0.
     */
    public final View recyclerView;

    public final View tvTitle;

    /**
     * Kind 2 constructor: recyclerView is a text view and hostView is any View.
     */
    public OrderListLikeBinding(ConstraintLayout rootLayout, View hostView, AppCompatTextView tvNoData, AppCompatTextView recyclerView, AppCompatTextView tvTitle) {
        this.layoutKind = 2;
        this.rootLayout = rootLayout;
        this.hostView = hostView;
        this.tvNoData = tvNoData;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public OrderListLikeBinding(ConstraintLayout rootLayout, ConstraintLayout hostView, RecyclerView recyclerView, AppCompatTextView tvNoData, AppCompatTextView tvTitle) {
        this.layoutKind = 1;
        this.rootLayout = rootLayout;
        this.hostView = hostView;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    /**
     * Kind 0 constructor: tvTitle is a RelativeLayout, and hostView and recyclerView are image
     * views.
     */
    public OrderListLikeBinding(ConstraintLayout rootLayout, AppCompatImageView hostView, AppCompatImageView recyclerView, RelativeLayout tvTitle, AppCompatTextView tvNoData) {
        this.layoutKind = 0;
        this.rootLayout = rootLayout;
        this.hostView = hostView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvNoData = tvNoData;
    }

    public static OrderListLikeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_list_like, parent, false);
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout layoutView = (ConstraintLayout) root;
        // viewId tracks the current lookup, so the exception below names the first of
        // recycler_view, tv_no_data and tv_title that is absent.
        int viewId = R.id.recycler_view;
        RecyclerView recyclerView;
        recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, root);
        if (recyclerView != null) {
            viewId = R.id.tv_no_data;
            AppCompatTextView tvNoData;
            tvNoData = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
            if (tvNoData != null) {
                viewId = R.id.tv_title;
                AppCompatTextView tvTitle;
                tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                if (tvTitle != null) {
                    // Passing the root twice makes hostView and rootLayout the same view.
                    return new OrderListLikeBinding(layoutView, layoutView, recyclerView, tvNoData, tvTitle);
                }
            }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        View contentView = rootLayout;
        // No case is listed, so every kind returns rootLayout.
        switch (kind) {
            default: return contentView;
        }
    }
}
