/*
 * Keeps an image view and a title text under a ConstraintLayout root, with variant taken from the
 * caller and stored as given.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleTextView;

    public ImageTextItemBinding(ConstraintLayout rootView,
            AppCompatImageView imageView, AppCompatTextView titleTextView, int variant) {
        // No check is made, so any int is kept.
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so that callers need no cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
