/*
 * Wraps the favourite-like item: a ConstraintLayout root holding a RecyclerView and a title text.
 * inflateFavoriteLike inflates it, requires both children and creates the binding with variant 3.
 * asConstraintLayout and getRoot return root for any variant.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.mall.R;

import androidx.viewbinding.ViewBindings;

public final class FavoriteLikeBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final TextView titleView;

    public final View recyclerView;

    public final View contentView;

    public final ConstraintLayout root;

    /**
     * When built by inflateFavoriteLike, contentView and root are the same object, because the
     * inflated root is passed for both.
     */
    public FavoriteLikeBinding(ConstraintLayout constraintLayout, View view, View view2, TextView textView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.contentView = view;
        this.recyclerView = view2;
        this.titleView = textView;
    }

    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

    public static FavoriteLikeBinding inflateFavoriteLike(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_favorite_like, viewGroup, false);
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here
        // with ClassCastException rather than with the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i tracks the id being looked up: a missing rv reports rv, and a missing tv_title reports
        // tv_title.
        int i = R.id.rv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = R.id.tv_title;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                return new FavoriteLikeBinding(constraintLayout, constraintLayout, recyclerView, textView, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.root;
        }
    }

}
