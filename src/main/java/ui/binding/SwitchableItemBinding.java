/*
 * Holds the views of two layouts in one class, and variant records which of the two public
 * constructors built it: 0 or 1. The fields are typed broadly so each slot can take the view its
 * layout puts there. getRoot returns linearLayout for variant 0 and constraintLayout otherwise.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.AvatarImageView;

public final class SwitchableItemBinding implements androidx.viewbinding.ViewBinding {
    // Which of the layouts sharing this class the binding was built for
    public final int variant;

    public final LinearLayout linearLayout;

    public final ConstraintLayout constraintLayout;

    public final ImageView iconImage;

    /**
     * Declared as View because variant 0 stores an AppCompatImageView here and variant 1 a
     * RecyclerView.
     */
    public final View actionView;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final TextView titleText;

    /**
     * Variant 0: the AvatarImageView goes into constraintLayout, and the root is linearLayout.
     */
    public SwitchableItemBinding(LinearLayout linearLayout, AvatarImageView constraintLayout,
            AppCompatImageView iconImage, AppCompatImageView actionView,
            AppCompatTextView primaryText, AppCompatTextView secondaryText,
            AppCompatTextView titleText) {
        variant = 0;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.iconImage = iconImage;
        this.actionView = actionView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    /**
     * Variant 1: the ConstraintLayout is the root, and a RecyclerView fills actionView.
     */
    public SwitchableItemBinding(ConstraintLayout constraintLayout, ImageView iconImage,
            LinearLayout linearLayout, RecyclerView actionView, AppCompatTextView primaryText,
            AppCompatTextView secondaryText, TextView titleText) {
        variant = 1;
        this.constraintLayout = constraintLayout;
        this.iconImage = iconImage;
        this.linearLayout = linearLayout;
        this.actionView = actionView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Only 0 maps to linearLayout; 1 and any other value return constraintLayout.
        switch (variant) {
            case 0:
                return linearLayout;
            default:
                return constraintLayout;
        }
    }
}
