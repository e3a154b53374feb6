/*
 * Groups the views of a designer video card: a poster block with its image, bottom shade and
 * title, plus an icon, a tag row, a nested list and a title. It only stores what its constructor
 * receives; the caller finds the views and passes them in.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binds designer_fragment_video_layout. */
public final class DesignerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clPoster;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivPoster;

    public final AppCompatImageView ivPosterBottomBg;

    public final LinearLayout llTag;

    public final RecyclerView recyclerView;

    public final AppCompatTextView tvPosterTitle;

    public final AppCompatTextView tvTitle;

    /**
     * The three image views, the two text views and the two ConstraintLayouts share types, so
     * misordered arguments still compile and bind the wrong views; match each call to this
     * parameter order.
     */
    public DesignerItemBinding(ConstraintLayout rootView, ConstraintLayout clPoster, AppCompatImageView ivIcon, AppCompatImageView ivPoster, AppCompatImageView ivPosterBottomBg, LinearLayout llTag, RecyclerView recyclerView, AppCompatTextView tvPosterTitle, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clPoster = clPoster;
        this.ivIcon = ivIcon;
        this.ivPoster = ivPoster;
        this.ivPosterBottomBg = ivPosterBottomBg;
        this.llTag = llTag;
        this.recyclerView = recyclerView;
        this.tvPosterTitle = tvPosterTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
