/*
 * Wraps the inflated item_comment_primary view tree so callers reach each child view through a
 * typed final field instead of repeated lookups. Either inflate overload builds the tree and hands
 * it to bind. bind resolves the ten child views in a fixed order and passes them, with the cast
 * root, to the constructor. A caller that already holds an inflated view can call bind directly.
 * Once built, the object keeps no other state, and every field points into the same view tree
 * whose top getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.CommentLikeView;
import com.peldavio.fabrique.R;

/** Binds item_comment_primary, one root comment with its list of replies in item_rv. */
public final class CommentPrimaryBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind fills it by casting the view it receives, so that view
     * must be a ConstraintLayout or bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBack;

    /**
     * Holds the replies under this comment; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView itemRv;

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
    public final AppCompatTextView tvLogo;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Stores the views as given with no checks. Only bind guarantees each one was found, so code
     * calling this constructor directly must supply non-null views itself.
     */
    public CommentPrimaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack, @NonNull RecyclerView itemRv, @NonNull AppCompatImageView ivAuthMark, @NonNull AppCompatImageView ivAvatar, @NonNull CommentLikeView likeView, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLogo, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clBack = clBack;
        this.itemRv = itemRv;
        this.ivAuthMark = ivAuthMark;
        this.ivAvatar = ivAvatar;
        this.likeView = likeView;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvLogo = tvLogo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
     * one and is not attached anywhere.
     */
    @NonNull
    public static CommentPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view by hand when asked. attachToParent true with a null parent fails on addView with a
     * NullPointerException. Both paths end in bind, so a layout missing any required id throws
     * here.
     */
    @NonNull
    public static CommentPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comment_primary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static CommentPrimaryBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so a null lookup breaks out with that id
        // still set and the code after the block can name the view. For example, if tv_content is
        // absent, id equals R.id.tv_content at the break, getResourceName turns it into a full
        // resource name, and the message ends with it. ViewBindings.findChildViewById searches
        // below the root only, never the root itself.
        int id = 0;
        missing: {
            id = R.id.cl_back;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missing;
            }
            id = R.id.item_rv;
            RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
            if (itemRv == null) {
                break missing;
            }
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
            id = R.id.tv_logo;
            AppCompatTextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missing;
            }
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missing;
            }
            return new CommentPrimaryBinding((ConstraintLayout) rootView, clBack, itemRv, ivAuthMark, ivAvatar, likeView, tvAuthor, tvContent, tvDate, tvLogo, tvName);
        }
        // Reached only by a break; a complete layout returns from inside the block before this
        // line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
