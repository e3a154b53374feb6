/*
 * Groups the views of three item layouts that share a ConstraintLayout root, with variant 0, 1 or
 * 2 fixed by the constructor that is used. One field name can point at a different widget type in
 * each variant, so fields typed View or ViewGroup need a variant check before any cast.
 */
package app.binding4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.featured.view.NestedRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView ivAdd;

    /**
     * An AppCompatImageView in variant 0 and a ConstraintLayout in variants 1 and 2.
     */
    public final View lineBottom;

    /**
     * A LinearLayout in variants 0 and 2, and a ConstraintLayout in variant 1.
     */
    public final ViewGroup llTop;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvDesc;

    /**
     * Typed View because it is an AppCompatTextView in variant 0, a NestedRecyclerView in variant
     * 1 and a RecyclerView in variant 2.
     */
    public final View tvTitle;

    public CardItemBinding(ConstraintLayout rootView, AppCompatImageView ivAdd, AppCompatImageView lineBottom,
            LinearLayout llTop, AppCompatTextView tvDate, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.variant = 0;
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.lineBottom = lineBottom;
        this.llTop = llTop;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public CardItemBinding(ConstraintLayout rootView, ConstraintLayout lineBottom, ConstraintLayout llTop,
            AppCompatImageView ivAdd, NestedRecyclerView tvTitle, AppCompatTextView tvDate, AppCompatTextView tvDesc) {
        this.variant = 1;
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.llTop = llTop;
        this.ivAdd = ivAdd;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
    }

    public CardItemBinding(ConstraintLayout rootView, ConstraintLayout lineBottom, RecyclerView tvTitle,
            AppCompatImageView ivAdd, LinearLayout llTop, AppCompatTextView tvDate, AppCompatTextView tvDesc) {
        this.variant = 2;
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.tvTitle = tvTitle;
        this.ivAdd = ivAdd;
        this.llTop = llTop;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
