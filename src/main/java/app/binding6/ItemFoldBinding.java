package app.binding6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by two layouts. Type 0 is the title bar of CommonTitleBar (back button, title, right
 * container with its default text button); type 1 the fold bar of a goods list (text, icon,
 * bar and the list it folds). The views of the other layout are null.
 */
public final class ItemFoldBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final ConstraintLayout rootView;

  public final ImageButton ivLeftBack;

  public final LinearLayout llRightRoot;

  public final TextView tvRightTextBtn;

  public final TextView tvTitle;

  public final TextView foldText;

  public final View foldIcon;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public ItemFoldBinding(ConstraintLayout rootView, ImageButton ivLeftBack, LinearLayout llRightRoot,
      TextView tvRightTextBtn, TextView tvTitle) {
    this.bindingType = 0;
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.llRightRoot = llRightRoot;
    this.tvRightTextBtn = tvRightTextBtn;
    this.tvTitle = tvTitle;
    this.foldText = null;
    this.foldIcon = null;
    this.contentLayout = null;
    this.recyclerView = null;
  }

  public ItemFoldBinding(ConstraintLayout rootView, TextView foldText, View foldIcon,
      LinearLayout contentLayout, RecyclerView recyclerView) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.ivLeftBack = null;
    this.llRightRoot = null;
    this.tvRightTextBtn = null;
    this.tvTitle = null;
    this.foldText = foldText;
    this.foldIcon = foldIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
