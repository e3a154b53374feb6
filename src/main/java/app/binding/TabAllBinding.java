/*
 * Builds bindings for two layouts that have a ConstraintLayout root. inflateTabAll() makes kind 2
 * from tab_all_view, with its required tab_text label. inflateFeaturedMore() makes kind 0, using
 * the root itself as labelView. getRoot() and getLayout() both return that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.mall.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class TabAllBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    public final ConstraintLayout rootLayout;

    /**
     * A TextView in kind 2; the root itself in kind 0.
     */
    public final View labelView;

    public TabAllBinding(ConstraintLayout rootLayout, View labelView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

    public static TabAllBinding inflateTabAll(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a parent, and the caller must
        // attach it.
        View root = layoutInflater.inflate(R.layout.tab_all_view, null, false);
        int viewId = R.id.tab_text;
        TextView labelView;
        labelView = (TextView) ViewFinder.findChildViewById(viewId, root);
        if (labelView != null) {
            // Kind 2. The cast requires tab_all_view's root to be a ConstraintLayout.
            return new TabAllBinding((ConstraintLayout) root, labelView, 2);
        }
        // Reached only when tab_text is absent, and the message names that resource.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TabAllBinding inflateFeaturedMore(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.peldavio.featured.R.layout.item_new_featured_item_more_layout, parent, false);
        // A null root throws with the message rootView instead of reaching the cast.
        if (root != null) {
            ConstraintLayout layoutView = (ConstraintLayout) root;
            // The root doubles as labelView, so this layout needs no child lookups.
            return new TabAllBinding(layoutView, layoutView, 0);
        }
        throw new NullPointerException("rootView");
    }

    public final ConstraintLayout getLayout() {
        return rootLayout;
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ConstraintLayout rootLayout = this.rootLayout;
        switch (kind) {
            default: return rootLayout;
        }
    }
}
