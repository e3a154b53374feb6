/*
 * Wraps the inflated item_comment_secondary view tree in typed final fields for one reply row. The
 * inflate overloads create the tree and pass it to bind, which checks the seven child views in
 * order and builds the object. bind can also be called on a view inflated elsewhere. The root is
 * exposed twice, as rootView and clItem, and both hold the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.CommentLikeView;
import com.peldavio.fabrique.R;

/** Binds item_comment_secondary, one reply under a comment; the root itself is cl_item. */
public final class CommentSecondaryBinding implements ViewBinding {
    /**
     * Same object as clItem; getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final AppCompatImageView ivAuthMark;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final CommentLikeView likeView;

    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Performs no checks. Callers other than bind must pass the root as both the first and second
     * arguments so that rootView and clItem stay the same view, as bind does.
     */
    public CommentSecondaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivAuthMark, @NonNull AppCompatImageView ivAvatar, @NonNull CommentLikeView likeView, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivAuthMark = ivAuthMark;
        this.ivAvatar = ivAvatar;
        this.likeView = likeView;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. The view is added to it afterwards
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static CommentSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static CommentSecondaryBinding bind(@NonNull View rootView) {
        // clItem is taken by casting the root itself rather than by lookup, because
        // ViewBindings.findChildViewById only searches the root's descendants and would never
        // return the root. The cast runs first, so a root of another type throws
        // ClassCastException before any child is checked.
        int id = 0;
        missing: {
            ConstraintLayout clItem = (ConstraintLayout) rootView;
            id = R.id.iv_authMark;
            AppCompatImageView ivAuthMark = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthMark == null) {
                break missing;
            }
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = R.id.like_view;
            CommentLikeView likeView = ViewBindings.findChildViewById(rootView, id);
            if (likeView == null) {
                break missing;
            }
            id = R.id.tv_author;
            AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missing;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missing;
            }
            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missing;
            }
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            return new CommentSecondaryBinding((ConstraintLayout) rootView, clItem, ivAuthMark, ivAvatar, likeView, tvAuthor, tvContent, tvDate, tvName);
        }
        // id here is the last value set before the break, e.g. R.id.like_view when the like view
        // is absent. It is never 0 at this point because every break follows an assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
