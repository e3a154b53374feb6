/*
 * Covers event list layouts and a follow layout with one class whose root is a ViewGroup.
 * inflateEventVertical inflates a ConstraintLayout with a RecyclerView and a title and builds
 * variant 0. inflateFollow inflates a LinearLayout, adds it to the parent and builds variant 4
 * around its follow_text child. getRoot treats variants 0 to 3 as ConstraintLayout roots and any
 * other value as a LinearLayout.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.event.R;

import androidx.viewbinding.ViewBindings;

public final class VerticalEventBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View titleView;

    public final ViewGroup root;

    public final View contentView;

    /**
     * The caller picks the variant. contentView is the second argument and titleView the third, so
     * inflateEventVertical passes the list as content and the text as title.
     */
    public VerticalEventBinding(ViewGroup viewGroup, View view, View view2, int i) {
        this.variant = i;
        this.root = viewGroup;
        this.contentView = view;
        this.titleView = view2;
    }

    public VerticalEventBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.variant = 2;
        this.root = constraintLayout;
        this.titleView = appCompatTextView;
        this.contentView = appCompatTextView2;
    }

    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public static VerticalEventBinding inflateEventVertical(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_event_vertical_view, viewGroup, false);
        // i names the lookup in progress, recycler_view first and then tv_title, so the exception
        // reports the first one missing.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = R.id.tv_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView != null) {
                return new VerticalEventBinding((ConstraintLayout) inflate, recyclerView, appCompatTextView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static VerticalEventBinding inflateFollow(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(com.peldavio.view.R.layout.layout_follow_view, viewGroup, false);
        // Unlike the other inflate methods here, this one attaches the new view to viewGroup at
        // once. So viewGroup must not be null, and the caller must not add the root again, since a
        // view that already has a parent cannot be added to another.
        viewGroup.addView(inflate);
        int i = com.peldavio.view.R.id.follow_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            // The inflated LinearLayout serves as both root and titleView, while the follow text
            // view goes into contentView.
            return new VerticalEventBinding((LinearLayout) inflate, textView, (LinearLayout) inflate, 4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            default:
                return (LinearLayout) this.root;
        }
    }

}
