/*
 * Keeps an icon image and a title text under a ConstraintLayout root; getRoot returns that root
 * unchanged.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvTitle;

    /**
     * All arguments, variant included, are stored as given with no null or range checks.
     */
    public ImageTextRowBinding(ConstraintLayout rootView, AppCompatImageView ivIcon,
            AppCompatTextView tvTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
