/*
 * Binds views for layouts that share a ConstraintLayout root and a footer text view. contentView
 * and titleView change type with the layout. The first constructor takes layoutKind from the
 * caller, and the second fixes it at 1.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FeaturedRowBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    public final View contentView;

    public final AppCompatTextView footerView;

    public final View titleView;

    /**
     * contentView and titleView are loosely typed here, so callers must cast them to match the
     * layout they inflated.
     */
    public FeaturedRowBinding(ConstraintLayout rootLayout, View contentView, AppCompatTextView footerView, AppCompatTextView titleView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.footerView = footerView;
        this.titleView = titleView;
    }

    /**
     * Used for the kind 1 layout, where titleView is a ConstraintLayout and contentView is a
     * RecyclerView.
     */
    public FeaturedRowBinding(ConstraintLayout rootLayout, ConstraintLayout titleView, RecyclerView contentView, AppCompatTextView footerView) {
        this.layoutKind = 1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        View contentView = rootLayout;
        // No case is listed, so every layoutKind returns rootLayout.
        switch (kind) {
            default: return contentView;
        }
    }
}
