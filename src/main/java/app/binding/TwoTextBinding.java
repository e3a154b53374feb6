/*
 * Shares one binding type across layouts with a ConstraintLayout root, a title text and two
 * loosely typed views. One constructor takes layoutKind from the caller; the other two fix it at 3
 * and at 0 for their layouts. getRoot() and getLayout() both return the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    /**
     * A ViewGroup when the binding is built with an explicit kind, and a text view in kinds 3 and
     * 0.
     */
    public final View containerView;

    /**
     * A RecyclerView in kind 3 and any View in the other constructors.
     */
    public final View dividerView;

    public final AppCompatTextView titleText;

    public TwoTextBinding(ConstraintLayout rootLayout, ViewGroup containerView, View dividerView, AppCompatTextView titleText, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootLayout;
        this.containerView = containerView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    /**
     * Kind 3 constructor. Overload resolution picks it when the second argument is a RecyclerView
     * and the fourth is a text view.
     */
    public TwoTextBinding(ConstraintLayout rootLayout, RecyclerView dividerView, AppCompatTextView titleText, AppCompatTextView containerView) {
        this.layoutKind = 3;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.containerView = containerView;
    }

    /**
     * Kind 0 constructor. It is chosen when the second argument is a text view and the fourth is
     * any View.
     */
    public TwoTextBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView containerView, View dividerView) {
        this.layoutKind = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.containerView = containerView;
        this.dividerView = dividerView;
    }

    public final ConstraintLayout getLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ConstraintLayout rootLayout = this.rootLayout;
        // No case is listed, so every kind returns rootLayout.
        switch (kind) {
            default: return rootLayout;
        }
    }
}
