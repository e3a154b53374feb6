/*
 * Holds the LinearLayout root of common_comment_view, the entrance icon and the count text;
 * getRoot returns the LinearLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds common_comment_view: the comment icon and its count.
 */
public final class CommonCommentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView ivCommendEntrance;

  public final AppCompatTextView tvNumber;

  /**
   * The caller supplies each view already found; the constructor only stores them.
   */
  public CommonCommentBinding(LinearLayout rootView, AppCompatImageView ivCommendEntrance, AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.ivCommendEntrance = ivCommendEntrance;
    this.tvNumber = tvNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
