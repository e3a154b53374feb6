package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binds item_tiger_featured_designer. */
public final class TigerFeaturedDesignerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView jump;

    /** Same view as jump; some callers use this name. */
    public final AppCompatImageView ivJump;

    public final AppCompatImageView poster;

    /** Same view as poster; some callers use this name. */
    public final AppCompatImageView ivPoster;

    public final AppCompatImageView posterBottomBg;

    /** Same view as posterBottomBg; some callers use this name. */
    public final AppCompatImageView ivPosterBottomBg;

    public final RecyclerView recyclerView;

    public final AppCompatTextView posterContent;

    /** Same view as posterContent; some callers use this name. */
    public final AppCompatTextView tvPosterContent;

    public final AppCompatTextView posterTitle;

    /** Same view as posterTitle; some callers use this name. */
    public final AppCompatTextView tvPosterTitle;

    public final AppCompatTextView title;

    /** Same view as title; some callers use this name. */
    public final AppCompatTextView tvTitle;

    public TigerFeaturedDesignerBinding(ConstraintLayout root, AppCompatImageView jump, AppCompatImageView poster, AppCompatImageView posterBottomBg, RecyclerView recyclerView, AppCompatTextView posterContent, AppCompatTextView posterTitle, AppCompatTextView title) {
        this.root = root;
        this.jump = jump;
        this.ivJump = this.jump;
        this.poster = poster;
        this.ivPoster = this.poster;
        this.posterBottomBg = posterBottomBg;
        this.ivPosterBottomBg = this.posterBottomBg;
        this.recyclerView = recyclerView;
        this.posterContent = posterContent;
        this.tvPosterContent = this.posterContent;
        this.posterTitle = posterTitle;
        this.tvPosterTitle = this.posterTitle;
        this.title = title;
        this.tvTitle = this.title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
