/*
 * Holds the filter icon and the horizontal list of a sort title bar, both handed in already found.
 * getRoot returns their ConstraintLayout parent.
 */
package app.binding6;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds view_goods_sort_title: the horizontal sort list and the filter icon.
 */
public final class ReadMediaPermissionCallback implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivFilter;

  public final RecyclerView recyclerView;

  /**
   * Views are stored as passed, and nothing checks them for null.
   */
  public ReadMediaPermissionCallback(ConstraintLayout rootView, AppCompatImageView ivFilter, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
