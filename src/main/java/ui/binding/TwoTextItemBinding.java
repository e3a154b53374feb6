/*
 * Wraps a ConstraintLayout with a title and a subtitle text view; the constructor stores them and
 * layoutType, and getLayout and getRoot both return the same ConstraintLayout.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class TwoTextItemBinding implements ViewBinding {
    public final ConstraintLayout layout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;


    public TwoTextItemBinding(final ConstraintLayout layout, final AppCompatTextView titleText,
                            final AppCompatTextView subtitleText,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout getLayout() {
        return layout;
    }

    @Override
    public final View getRoot() {
        // Every layoutType takes the single default branch, so the value stored in layoutType has
        // no effect on the root returned.
        switch (layoutType) {
            case 0:
            default: {
                return layout;
            }
        }
    }
    public final int layoutType;
}
