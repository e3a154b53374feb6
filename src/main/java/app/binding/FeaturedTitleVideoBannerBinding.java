package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.video.view.EmptyControlVideo;

/** Binds featured_title_banner_item_video_layout. */
public final class FeaturedTitleVideoBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout root;

    public final AppCompatImageView coverImage;

    /** Same view as coverImage; some callers use this name. */
    public final AppCompatImageView imageView;

    /** Same view as coverImage; some callers use this name. */
    public final AppCompatImageView ivImg;

    public final EmptyControlVideo pageVideo;

    /** Same view as pageVideo; some callers use this name. */
    public final EmptyControlVideo videoView;

    public final AppCompatTextView labelText;

    /** Same view as labelText; some callers use this name. */
    public final AppCompatTextView labelView;

    public final AppCompatTextView subTitleText;

    /** Same view as subTitleText; some callers use this name. */
    public final AppCompatTextView subTitleView;

    public final AppCompatTextView titleText;

    /** Same view as titleText; some callers use this name. */
    public final AppCompatTextView titleView;

    public FeaturedTitleVideoBannerBinding(ConstraintLayout rootView, AppCompatImageView coverImage, EmptyControlVideo pageVideo, AppCompatTextView labelText, AppCompatTextView subTitleText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.root = this.rootView;
        this.coverImage = coverImage;
        this.imageView = this.coverImage;
        this.ivImg = this.coverImage;
        this.pageVideo = pageVideo;
        this.videoView = this.pageVideo;
        this.labelText = labelText;
        this.labelView = this.labelText;
        this.subTitleText = subTitleText;
        this.subTitleView = this.subTitleText;
        this.titleText = titleText;
        this.titleView = this.titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
