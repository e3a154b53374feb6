/*
 * Binds nine children of the purchase_goods_detail layout under a ConstraintLayout root, among
 * them a RecyclerView, a SmartRefreshLayout, three FrameLayouts and a RelativeLayout. The
 * constructor is private, so instances come only from bind, which inflate calls after inflating
 * and optionally attaching the root. bind looks up each id in turn and aborts with a
 * NullPointerException naming the first id it could not resolve, so it never returns a partial
 * binding.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class PurchaseGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBackBlack and ivLeftBack are two distinct image views, with ids btn_back_black and
   * iv_left_back, and both are required.
   */
  @NonNull
  public final AppCompatImageView btnBackBlack;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout flClick;

  @NonNull
  public final FrameLayout videoFullContainer;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final AppCompatTextView bottomView;

  /**
   * Private; bind is the only caller, and it passes each view only after that view's null check.
   */
  private PurchaseGoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBackBlack, @NonNull FrameLayout flBottom, @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout flClick, @NonNull FrameLayout videoFullContainer, @NonNull RelativeLayout rlEmpty, @NonNull AppCompatImageView ivLeftBack, @NonNull AppCompatTextView bottomView) {
    this.rootView = rootView;
    this.btnBackBlack = btnBackBlack;
    this.flBottom = flBottom;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.flClick = flClick;
    this.videoFullContainer = videoFullContainer;
    this.rlEmpty = rlEmpty;
    this.ivLeftBack = ivLeftBack;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater receives the parent for layout params but never attaches the root. The
    // addView below does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // There are nine lookups, btn_back_black first and bottom_view last. The first null result
    // jumps out with id still pointing at it.
    missingId: {
      id = R.id.btn_back_black;
      AppCompatImageView btnBackBlack = ViewFinder.findChildViewById(id, rootView);
      if (btnBackBlack == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewFinder.findChildViewById(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewFinder.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.fl_click;
      FrameLayout flClick = ViewFinder.findChildViewById(id, rootView);
      if (flClick == null) {
        break missingId;
      }

      // video_full_container is required like every other child, so a layout without it cannot be
      // bound.
      id = R.id.video_full_container;
      FrameLayout videoFullContainer = ViewFinder.findChildViewById(id, rootView);
      if (videoFullContainer == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewFinder.findChildViewById(id, rootView);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      AppCompatImageView ivLeftBack = ViewFinder.findChildViewById(id, rootView);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      AppCompatTextView bottomView = ViewFinder.findChildViewById(id, rootView);
      if (bottomView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other type throws
      // ClassCastException here instead of the missing-view error.
      return new PurchaseGoodsDetailBinding((ConstraintLayout) rootView, btnBackBlack, flBottom, recycleView, refreshLayout, flClick, videoFullContainer, rlEmpty, ivLeftBack, bottomView);
    }
    // getResourceName converts the stored numeric id into its name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
