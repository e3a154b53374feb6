/*
 * Holds the views of one payment line, handed in by the caller, since the class has no inflate or
 * bind of its own. getRoot returns the row's ConstraintLayout.
 */
package app.goods;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_pay_detail_view: one payment line of an order, its title, amount and member icon.
 */
public final class ItemPayDetailViewBinding implements ViewBinding {
    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvMoney;

    public final AppCompatTextView tvTitle;

    /**
     * The root is the last constructor argument. tvMoney and tvTitle share a type, so swapping
     * those two arguments still compiles and fills the wrong text.
     */
    private final ConstraintLayout rootView;

    public ItemPayDetailViewBinding(AppCompatImageView ivIcon, AppCompatTextView tvMoney,
            AppCompatTextView tvTitle, ConstraintLayout rootView) {
        this.ivIcon = ivIcon;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
