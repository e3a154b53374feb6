/*
 * Binds the poster image, its bottom background, two poster text views and a RecyclerView to typed
 * fields. inflate builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and throws on the first one missing, so a binding returned by bind has every field
 * set. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.featured.R;
import views.ViewFinder;

/** Binds fragment_featured_single_item, one page of the single-item list. */
public final class FeaturedSingleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPoster;

    @NonNull
    public final AppCompatImageView ivPosterBottomBg;

    @NonNull
    public final AppCompatTextView tvPosterTitle;

    @NonNull
    public final AppCompatTextView tvPosterContent;

    @NonNull
    public final RecyclerView recyclerView;

    public FeaturedSingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoster, @NonNull AppCompatImageView ivPosterBottomBg, @NonNull AppCompatTextView tvPosterTitle, @NonNull AppCompatTextView tvPosterContent, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.ivPosterBottomBg = ivPosterBottomBg;
        this.tvPosterTitle = tvPosterTitle;
        this.tvPosterContent = tvPosterContent;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeaturedSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so there is no parent to size against and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeaturedSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the call returns the item root rather than the parent;
        // attaching happens below instead. A true attachToParent with a null parent cannot reach
        // addView safely.
        View root = inflater.inflate(R.layout.fragment_featured_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static FeaturedSingleItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress. For example, if tv_poster_title is absent, the
        // break leaves id at R.id.tv_poster_title, and the message names that view rather than the
        // first or last one.
        int id = 0;
        missing: {
            id = R.id.iv_poster;
            AppCompatImageView ivPoster = ViewFinder.findChildViewById(id, rootView);
            if (ivPoster == null) {
                break missing;
            }
            id = R.id.iv_poster_bottom_bg;
            AppCompatImageView ivPosterBottomBg = ViewFinder.findChildViewById(id, rootView);
            if (ivPosterBottomBg == null) {
                break missing;
            }
            id = R.id.tv_poster_title;
            AppCompatTextView tvPosterTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvPosterTitle == null) {
                break missing;
            }
            id = R.id.tv_poster_content;
            AppCompatTextView tvPosterContent = ViewFinder.findChildViewById(id, rootView);
            if (tvPosterContent == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missing;
            }
            // The root passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException after all five lookups succeed.
            return new FeaturedSingleItemBinding((ConstraintLayout) rootView, ivPoster, ivPosterBottomBg, tvPosterTitle, tvPosterContent, recyclerView);
        }
        // Reached only after a break. getResourceName turns the stored int id into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
