/*
 * Turns the bind-card layout into a typed holder: inflate builds the view tree from the layout
 * resource, and bind then finds five required child views in it. Both inflate forms end in bind,
 * so a layout lacking any required id fails at once with a NullPointerException that names that
 * id. The root must also be a ConstraintLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.user.R;
import views.ViewFinder;

/**
 * Holds the views of activity_bind_new_card, the gift card bind sheet: the card password input, its masked text, the clear button and the bind button.
 */
public final class BindCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvEnter;

  public BindCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText editPassword, @NonNull AppCompatTextView tvPassword, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvEnter) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.editPassword = editPassword;
    this.tvPassword = tvPassword;
    this.ivClose = ivClose;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's root rather than
    // the parent, while a given parent is still used to build the root's layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id still set to
    // that view's id. For example, if tv_password is missing, the lookups of iv_close and tv_enter
    // never run and the message ends with tv_password's resource name.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edit_password;
      AppCompatEditText editPassword = ViewFinder.findChildViewById(id, rootView);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewFinder.findChildViewById(id, rootView);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      return new BindCardBinding((ConstraintLayout) rootView, clContent, editPassword, tvPassword, ivClose, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
