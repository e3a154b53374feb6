/*
 * Binds the purchase_shopping_cart layout, holding twelve child views of a ConstraintLayout root.
 * Among them are a nested ConstraintLayout pair, a SmartRefreshLayout, a RecyclerView, a
 * GoodsStatusSwitchButton, and several text and image views. Both inflate overloads lead to bind,
 * which looks the children up in a fixed order and either returns a complete binding or throws,
 * naming the first id missing. The binding keeps references to the views and holds no other state.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

public final class PurchaseShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatTextView actionTitle;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * A ConstraintLayout distinct from rootView; getRoot returns the outer root, never this one.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView goodsCardRcyView;

  @NonNull
  public final AppCompatTextView btnToBuy;

  @NonNull
  public final GoodsStatusSwitchButton allGoodsStatusBtn;

  @NonNull
  public final ConstraintLayout bottomClayout;

  /**
   * Private, so every instance comes from bind, after all twelve null checks have passed.
   */
  private PurchaseShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEmpty, @NonNull AppCompatTextView actionBtn, @NonNull AppCompatTextView actionTitle, @NonNull AppCompatTextView actionText, @NonNull ConstraintLayout clTop, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView ivBack, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView goodsCardRcyView, @NonNull AppCompatTextView btnToBuy, @NonNull GoodsStatusSwitchButton allGoodsStatusBtn, @NonNull ConstraintLayout bottomClayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.actionBtn = actionBtn;
    this.actionTitle = actionTitle;
    this.actionText = actionText;
    this.clTop = clTop;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.goodsCardRcyView = goodsCardRcyView;
    this.btnToBuy = btnToBuy;
    this.allGoodsStatusBtn = allGoodsStatusBtn;
    this.bottomClayout = bottomClayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The manual
    // addView below does the attach and throws NullPointerException when attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.purchase_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the twelve lookups, so when one returns null the break
    // leaves that view's id behind. For example, with the first ten found and all_goods_status_btn
    // missing, the eleventh check breaks, bottom_clayout is never looked up, and the message ends
    // in id/all_goods_status_btn.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewFinder.findChildViewById(id, rootView);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.action_btn;
      AppCompatTextView actionBtn = ViewFinder.findChildViewById(id, rootView);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_title;
      AppCompatTextView actionTitle = ViewFinder.findChildViewById(id, rootView);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewFinder.findChildViewById(id, rootView);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewFinder.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      // PurchaseSearchBinding looks up the same refresh_layout id name; each binding resolves it
      // only from the root it is given.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.goods_card_rcy_view;
      RecyclerView goodsCardRcyView = ViewFinder.findChildViewById(id, rootView);
      if (goodsCardRcyView == null) {
        break missingId;
      }

      id = R.id.btn_to_buy;
      AppCompatTextView btnToBuy = ViewFinder.findChildViewById(id, rootView);
      if (btnToBuy == null) {
        break missingId;
      }

      id = R.id.all_goods_status_btn;
      GoodsStatusSwitchButton allGoodsStatusBtn = ViewFinder.findChildViewById(id, rootView);
      if (allGoodsStatusBtn == null) {
        break missingId;
      }

      id = R.id.bottom_clayout;
      ConstraintLayout bottomClayout = ViewFinder.findChildViewById(id, rootView);
      if (bottomClayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // twelve lookups have already run by then.
      return new PurchaseShoppingCartBinding((ConstraintLayout) rootView, llEmpty, actionBtn, actionTitle, actionText, clTop, tvTitle, ivBack, refreshLayout, goodsCardRcyView, btnToBuy, allGoodsStatusBtn, bottomClayout);
    }
    // Produces the package:type/entry name of the failing id, so the message names the resource
    // rather than the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
