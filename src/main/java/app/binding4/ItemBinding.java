package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView ivLeft;

    public final View extraView;

    public final AppCompatTextView tvTitle;

    /**
     * variant comes from the caller, and extraView can be any view.
     */
    public ItemBinding(int variant, View extraView, AppCompatImageView ivLeft,
            AppCompatTextView tvTitle, ConstraintLayout rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.extraView = extraView;
        this.tvTitle = tvTitle;
    }

    /**
     * Always variant 1, with extraView holding a text view. The argument order differs from the
     * other constructor.
     */
    public ItemBinding(AppCompatImageView ivLeft, AppCompatTextView tvTitle,
            AppCompatTextView extraView, ConstraintLayout rootView) {
        this.variant = 1;
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
        this.extraView = extraView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
