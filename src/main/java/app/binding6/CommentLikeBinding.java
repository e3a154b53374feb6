/*
 * Holds the three views of comment_like_view: the ConstraintLayout that is both the like area and
 * the root, the heart image and the count text.
 */
package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds comment_like_view: the like root (cLike), the heart and the like count.
 */
public final class CommentLikeBinding implements ViewBinding {
  /**
   * The root field is named cLike here rather than rootView, and getRoot returns it.
   */
  public final ConstraintLayout cLike;

  public final AppCompatImageView ivHeart;

  public final AppCompatTextView tvNumber;

  public CommentLikeBinding(ConstraintLayout cLike, AppCompatImageView ivHeart, AppCompatTextView tvNumber) {
    this.cLike = cLike;
    this.ivHeart = ivHeart;
    this.tvNumber = tvNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return cLike;
  }
}
