package app.binding6;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_goods_sort_title_view: one sort tab with its title and price icon.
 */
public final class SortBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivIcon;

  // The same price icon, as the click listener names it.
  public final AppCompatImageView sortIcon;

  public final AppCompatTextView tvTitle;

  public SortBinding(ConstraintLayout rootView, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sortIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
