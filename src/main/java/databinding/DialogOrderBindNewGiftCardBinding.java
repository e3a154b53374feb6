/*
 * Builds a typed holder for the order dialog that binds a new gift card: inflate creates the tree
 * from its layout resource, and bind finds six required children in a fixed order. Any missing id
 * ends creation with a NullPointerException naming it, so a binding that exists always has every
 * field set. The root must be a ConstraintLayout, which bind casts to.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of dialog_order_bind_new_gift_card.
 */
public final class DialogOrderBindNewGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPassword;

  public DialogOrderBindNewGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull EditText editPassword, @NonNull ImageView ivClose, @NonNull ImageView ivTitleClose, @NonNull TextView tvEnter, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.editPassword = editPassword;
    this.ivClose = ivClose;
    this.ivTitleClose = ivTitleClose;
    this.tvEnter = tvEnter;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBindNewGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBindNewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_bind_new_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBindNewGiftCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. If tv_enter is absent,
    // tv_password is never searched and the message reports tv_enter's resource name.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewFinder.findChildViewById(id, rootView);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      ImageView ivTitleClose = ViewFinder.findChildViewById(id, rootView);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewFinder.findChildViewById(id, rootView);
      if (tvPassword == null) {
        break missingId;
      }

      // Arguments must match the constructor position by position. ivClose and ivTitleClose share
      // a type, as do tvEnter and tvPassword, so a swap compiles and binds the wrong view.
      return new DialogOrderBindNewGiftCardBinding((ConstraintLayout) rootView, clContent, editPassword, ivClose, ivTitleClose, tvEnter, tvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
