/*
 * Wraps views of the explain layout that a caller has already found and passes in; no lookup or
 * null check is done here. getRoot returns rootView, which the constructor takes as its own
 * argument apart from clContent.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_explain_common_layout: the full-screen cl_content root, the bottom sheet with
 * the title and content texts.
 */
public final class ExplainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout bottom;

  public final ConstraintLayout clContent;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvTitle;

  /**
   * Three ConstraintLayouts share a type, as do two text views, so arguments must be passed in the
   * declared order; a swap still compiles.
   */
  public ExplainBinding(ConstraintLayout rootView, ConstraintLayout bottom, ConstraintLayout clContent,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
