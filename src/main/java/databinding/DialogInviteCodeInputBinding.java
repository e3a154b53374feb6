/*
 * Builds a typed holder for the invite code dialog layout: inflate creates the tree, and bind
 * finds five required children, failing with a NullPointerException that names the first missing
 * id. The root view is not looked up. It must be a LinearLayout, is cast once, and serves as both
 * the private root and the public llRoot field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of dialog_invite_code_input.
 */
public final class DialogInviteCodeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final TextView tvEnter;

  /**
   * The single llRoot argument fills both rootView and llRoot, so getRoot and llRoot always return
   * the same view.
   */
  public DialogInviteCodeInputBinding(@NonNull LinearLayout llRoot, @NonNull ConstraintLayout clContent, @NonNull EditText etCode, @NonNull ImageView ivClear, @NonNull ImageView ivTitleClose, @NonNull TextView tvEnter) {
    this.rootView = llRoot;
    this.llRoot = llRoot;
    this.clContent = clContent;
    this.etCode = etCode;
    this.ivClear = ivClear;
    this.ivTitleClose = ivTitleClose;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating so that bind receives the layout root. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups go in order and id is set before each, so the first null breaks out with id naming
    // that view. For instance, a missing iv_clear skips the checks of iv_title_close and tv_enter
    // and ends in the exception below.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewFinder.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewFinder.findChildViewById(id, rootView);
      if (ivClear == null) {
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

      // The cast to LinearLayout runs only after every child is found, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new DialogInviteCodeInputBinding((LinearLayout) rootView, clContent, etCode, ivClear, ivTitleClose, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
