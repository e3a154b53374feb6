/*
 * Exposes the seven child views of dialog_gift_card, an image and six texts, as typed fields under
 * a ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id in a fixed order and passes them to the constructor, or throws
 * NullPointerException with the resource name of the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds dialog_gift_card. */
public final class DialogGiftCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as AppCompatImageView, so the view under iv_cover must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivCover;

    /**
     * tvBalance and tvTitle are AppCompatTextView, while the other texts are plain TextView; each
     * field's declared type is what bind's lookup result is cast to.
     */
    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvFaceValue;

    @NonNull
    public final TextView tvGoLogin;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the eight references unchecked; bind only calls this once every lookup has returned
     * non-null.
     */
    public DialogGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull AppCompatTextView tvBalance, @NonNull TextView tvCode, @NonNull TextView tvFaceValue, @NonNull TextView tvGoLogin, @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvBalance = tvBalance;
        this.tvCode = tvCode;
        this.tvFaceValue = tvFaceValue;
        this.tvGoLogin = tvGoLogin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root itself when attachToParent is true, so
        // the returned binding's root is always the layout's own view; a true flag with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftCardBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor call, with id left
        // at the resource that was not found.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_face_value;
            TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFaceValue == null) {
                break missingId;
            }

            id = R.id.tv_go_login;
            TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvGoLogin == null) {
                break missingId;
            }

            // tv_time and tv_title are R.id constants other layouts may share; the search starts
            // from this root, so only views inside this gift card tree are matched.
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // all seven lookups succeed.
            return new DialogGiftCardBinding((ConstraintLayout) rootView, ivCover, tvBalance, tvCode, tvFaceValue, tvGoLogin, tvTime, tvTitle);
        }
        // For example, a layout missing tv_go_login stops at the fifth lookup and throws with a
        // message ending in id/tv_go_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
