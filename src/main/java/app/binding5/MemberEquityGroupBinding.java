/*
 * Binds the member equity group item: a ConstraintLayout root with a RecyclerView and a title
 * text. inflateMemberEquity inflates it without attaching it to the parent, looks up the list and
 * then the title, and builds the binding with variant 2. getRoot returns root for every variant.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import androidx.viewbinding.ViewBindings;

public final class MemberEquityGroupBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    /**
     * variant is stored, but no method here branches on it, since getRoot has only a default case.
     */
    public MemberEquityGroupBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleView = appCompatTextView;
    }

    public static MemberEquityGroupBinding inflateMemberEquity(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_member_equity_group_layout, viewGroup, false);
        // Lookups run in the order equity_recycler_view, then tv_title. i is updated before each,
        // so the thrown message names the first id not found.
        int i = R.id.equity_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = R.id.tv_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView != null) {
                return new MemberEquityGroupBinding((ConstraintLayout) inflate, recyclerView, appCompatTextView, 2);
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
