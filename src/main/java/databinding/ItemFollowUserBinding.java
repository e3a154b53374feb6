/*
 * Wraps item_follow_user_holder with typed references to its ConstraintLayout root and five
 * children: a follow button, an image view, an avatar view and two text views. bind looks each
 * child up by id and either returns the full binding or throws with the resource name of the first
 * missing id; inflate inflates the layout and delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.AvatarImageView;
import com.peldavio.user.R;
import com.peldavio.view.follow.FollowButton;
import views.ViewFinder;

/**
 * Holds the views of item_follow_user_holder, one user of a follow list: avatar with the designer mark, name, follower count and the follow button.
 */
public final class ItemFollowUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under btn_follow; several fields here carry names that differ from their ids.
   */
  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final AppCompatImageView ivAuthMark;

  @NonNull
  public final AvatarImageView avatar;

  /**
   * Bound to tv_follow_num, not to an id named label.
   */
  @NonNull
  public final AppCompatTextView label;

  /**
   * Bound to tv_name.
   */
  @NonNull
  public final AppCompatTextView nickName;

  public ItemFollowUserBinding(@NonNull ConstraintLayout rootView, @NonNull FollowButton followButton, @NonNull AppCompatImageView ivAuthMark, @NonNull AvatarImageView avatar, @NonNull AppCompatTextView label, @NonNull AppCompatTextView nickName) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.ivAuthMark = ivAuthMark;
    this.avatar = avatar;
    this.label = label;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is required, since addView is called on it; with false
    // the root stays detached for the caller.
    View root = inflater.inflate(R.layout.item_follow_user_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order is btn_follow, iv_authMark, iv_avatar, tv_follow_num, tv_name, and the
    // first absent id in that order is the one reported.
    missingId: {
      id = R.id.btn_follow;
      FollowButton followButton = ViewFinder.findChildViewById(id, rootView);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_authMark;
      AppCompatImageView ivAuthMark = ViewFinder.findChildViewById(id, rootView);
      if (ivAuthMark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarImageView avatar = ViewFinder.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      AppCompatTextView label = ViewFinder.findChildViewById(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nickName = ViewFinder.findChildViewById(id, rootView);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the found views are passed in constructor order,
      // which matches the lookup order.
      return new ItemFollowUserBinding((ConstraintLayout) rootView, followButton, ivAuthMark, avatar, label, nickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
