/*
 * Binds the activity_payment_platform layout, a ConstraintLayout root with fifteen required
 * children. These are two ConstraintLayout containers, two image views, two
 * GoodsStatusSwitchButton views, six AppCompatTextView labels, a LinearLayout and two plain views.
 * The inflate overloads create the tree and pass its root to bind. bind resolves each child by id
 * one after another. It either returns a new instance holding them all in public final fields or
 * throws a NullPointerException naming the first id not found. bind keeps no state of its own, so
 * binding the same root twice gives two instances over the same views.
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

import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.pay.R;

import views.ViewFinder;
import androidx.viewbinding.ViewBinding;
public final class ActivityPaymentPlatformBinding implements ViewBinding {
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
   * Typed as plain View, like viewLine, so bind assigns it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llGoodsPriceDetail;

  @NonNull
  public final AppCompatTextView realPayPrice;

  /**
   * Held as GoodsStatusSwitchButton, so bind casts the found view to that type; a view of another
   * type under sb_alipay or sb_wechat throws ClassCastException.
   */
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
   * Private, so instances come only from bind, after every one of the fifteen children has been
   * found.
   */
  private ActivityPaymentPlatformBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPlatformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step records its id before the lookup. For example, if tv_enter is absent, the ten
      // lookups before it succeed, id keeps R.id.tv_enter, and the four after it never run.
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
      // A found view of some other type makes this cast throw ClassCastException before the null
      // check is reached.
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

      // The root is cast, not searched for, so it must itself be a ConstraintLayout or this line
      // throws ClassCastException.
      return new ActivityPaymentPlatformBinding((ConstraintLayout) rootView, clAlipay, clWechat,
          icAlipay, icWechat, line, llGoodsPriceDetail, realPayPrice, sbAlipay, sbWechat, tvAlipay,
          tvEnter, tvPrice, tvTitle, tvWechat, viewLine);
    }
    // Only a break reaches here. getResourceName converts the stored id into its
    // package:type/entry name; for example, a missing view_line yields a message ending in that
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
