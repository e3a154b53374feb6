/*
 * Gives typed access to the root and fifteen child views of the purchase_activity_payment_platform
 * layout, so callers reach them without looking each one up again. inflate builds the layout, adds
 * it to a parent if asked, then passes the layout root to bind. bind finds each child id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * constructor is private and only bind calls it, so every instance has all its final fields set to
 * found views.
 */
package com.peldavio.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.pay.R;

import views.ViewFinder;

public final class PurchaseActivityPaymentPlatformBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, already cast, so getRoot can return it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final AppCompatImageView icAlipay;

  @NonNull
  public final AppCompatImageView icWechat;

  /**
   * line and viewLine are typed as plain View, so bind accepts any view class for these two ids
   * and needs no cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGoodsPriceDetail;

  @NonNull
  public final AppCompatTextView realPayPrice;

  @NonNull
  public final GoodsStatusSwitchButton sbAlipay;

  @NonNull
  public final GoodsStatusSwitchButton sbWechat;

  @NonNull
  public final AppCompatTextView tvAlipay;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final View viewLine;

  /**
   * Only stores views that bind has already found and checked for null; it does no lookups or
   * checks of its own.
   */
  private PurchaseActivityPaymentPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clWechat,
      @NonNull AppCompatImageView icAlipay, @NonNull AppCompatImageView icWechat,
      @NonNull View line, @NonNull LinearLayout llGoodsPriceDetail,
      @NonNull AppCompatTextView realPayPrice, @NonNull GoodsStatusSwitchButton sbAlipay,
      @NonNull GoodsStatusSwitchButton sbWechat, @NonNull AppCompatTextView tvAlipay,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWechat,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.icAlipay = icAlipay;
    this.icWechat = icWechat;
    this.line = line;
    this.llGoodsPriceDetail = llGoodsPriceDetail;
    this.realPayPrice = realPayPrice;
    this.sbAlipay = sbAlipay;
    this.sbWechat = sbWechat;
    this.tvAlipay = tvAlipay;
    this.tvEnter = tvEnter;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout type, a narrower covariant return than the ViewBinding interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static PurchaseActivityPaymentPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseActivityPaymentPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent.
    // Attaching is done by hand below, so bind still gets the root.
    View root = inflater.inflate(R.layout.purchase_activity_payment_platform, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches bind receives the inflated layout root, never the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException. A child that has the right id but the wrong class fails its own cast
   * before the null check, not with the missing-view message.
   */
  @NonNull
  public static PurchaseActivityPaymentPlatformBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. The code after
    // the block runs only after such a break, because the block otherwise ends in a return.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first is reported. For
      // example, if tv_price and tv_title are both missing, the exception names tv_price.
      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ic_alipay;
      AppCompatImageView icAlipay = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icAlipay == null) {
        break missingId;
      }

      id = R.id.ic_wechat;
      AppCompatImageView icWechat = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icWechat == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_goods_price_detail;
      LinearLayout llGoodsPriceDetail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llGoodsPriceDetail == null) {
        break missingId;
      }

      id = R.id.real_pay_price;
      AppCompatTextView realPayPrice = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (realPayPrice == null) {
        break missingId;
      }

      id = R.id.sb_alipay;
      GoodsStatusSwitchButton sbAlipay = (GoodsStatusSwitchButton) ViewFinder.findChildViewById(id, rootView);
      if (sbAlipay == null) {
        break missingId;
      }

      id = R.id.sb_wechat;
      GoodsStatusSwitchButton sbWechat = (GoodsStatusSwitchButton) ViewFinder.findChildViewById(id, rootView);
      if (sbWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      AppCompatTextView tvAlipay = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new PurchaseActivityPaymentPlatformBinding((ConstraintLayout) rootView, clAlipay,
          clWechat, icAlipay, icWechat, line, llGoodsPriceDetail, realPayPrice, sbAlipay, sbWechat,
          tvAlipay, tvEnter, tvPrice, tvTitle, tvWechat, viewLine);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // child is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers get either a fully bound layout or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
