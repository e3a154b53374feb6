package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binds featured_title_banner_item_layout. */
public final class FeaturedBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout root;

    public final AppCompatImageView coverImage;

    public final AppCompatTextView labelText;

    /** Same view as labelText; some callers use this name. */
    public final AppCompatTextView tvLabel;

    public final AppCompatTextView subTitleText;

    /** Same view as subTitleText; some callers use this name. */
    public final AppCompatTextView tvSubTitle;

    public final AppCompatTextView titleText;

    /** Same view as titleText; some callers use this name. */
    public final AppCompatTextView tvTitle;

    public FeaturedBannerBinding(ConstraintLayout rootView, AppCompatImageView coverImage, AppCompatTextView labelText, AppCompatTextView subTitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.root = this.rootView;
        this.coverImage = coverImage;
        this.labelText = labelText;
        this.tvLabel = this.labelText;
        this.subTitleText = subTitleText;
        this.tvSubTitle = this.subTitleText;
        this.titleText = titleText;
        this.tvTitle = this.titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
