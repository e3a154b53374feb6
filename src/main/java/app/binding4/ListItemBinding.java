/*
 * Holds a title, a more control, a container and a wrapper under a ConstraintLayout root, for
 * several item layouts told apart by variant. The first two constructors take variant from the
 * caller; one requires an AppCompatTextView title and the other an AppCompatImageView more
 * control. The third constructor fixes variant at 3 and requires a ConstraintLayout container, a
 * RecyclerView wrapper and text views for both title and more.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final View containerView;

    /**
     * Guaranteed to be a RecyclerView only through the third constructor; the first two accept any
     * View.
     */
    public final View rcvWrapper;

    public final TextView titleTextView;

    /**
     * An AppCompatImageView through the second constructor and an AppCompatTextView through the
     * third; the first constructor accepts any View.
     */
    public final View tvMore;

    public ListItemBinding(ConstraintLayout rootView, View containerView, View tvMore, View rcvWrapper,
            AppCompatTextView titleTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.containerView = containerView;
        this.tvMore = tvMore;
        this.rcvWrapper = rcvWrapper;
        this.titleTextView = titleTextView;
    }

    public ListItemBinding(ConstraintLayout rootView, AppCompatImageView tvMore, View containerView,
            View rcvWrapper, TextView titleTextView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tvMore = tvMore;
        this.containerView = containerView;
        this.rcvWrapper = rcvWrapper;
        this.titleTextView = titleTextView;
    }

    public ListItemBinding(ConstraintLayout rootView, ConstraintLayout containerView,
            RecyclerView rcvWrapper, AppCompatTextView titleTextView, AppCompatTextView tvMore) {
        this.variant = 3;
        this.rootView = rootView;
        this.containerView = containerView;
        this.rcvWrapper = rcvWrapper;
        this.titleTextView = titleTextView;
        this.tvMore = tvMore;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
