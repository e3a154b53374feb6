/*
 * Holds views for either of two layouts that share this binding type and a ConstraintLayout root.
 * Each constructor records its layout in layoutKind, 1 or 0, and fills the same fields with views
 * of different types. getRoot() returns the shared root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.featured.view.NestedRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FeaturedNestedBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView headerView;

    /**
     * Typed View because it holds an image view in kind 1 and a ConstraintLayout in kind 0.
     */
    public final View nestedList;

    public final AppCompatTextView titleView;

    /**
     * Holds a text view in kind 1 and a NestedRecyclerView in kind 0.
     */
    public final View recyclerView;

    public FeaturedNestedBinding(ConstraintLayout rootLayout, AppCompatImageView headerView, AppCompatImageView nestedList, AppCompatTextView titleView, AppCompatTextView recyclerView) {
        // Kind 1 is the layout whose nestedList and recyclerView are an image view and a text
        // view.
        this.layoutKind = 1;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.nestedList = nestedList;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public FeaturedNestedBinding(ConstraintLayout rootLayout, ConstraintLayout nestedList, AppCompatImageView headerView, NestedRecyclerView recyclerView, AppCompatTextView titleView) {
        this.layoutKind = 0;
        this.rootLayout = rootLayout;
        this.nestedList = nestedList;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ConstraintLayout rootLayout = this.rootLayout;
        // No case is listed, so both kinds return rootLayout.
        switch (kind) {
            default: return rootLayout;
        }
    }
}
