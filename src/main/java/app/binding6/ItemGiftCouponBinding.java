/*
 * Keeps the sixteen views of one gift coupon row in final public fields so a coupon's data can be
 * written straight into them. There is no inflate or bind method here, and getRoot returns the
 * outer LinearLayout. Besides what the store coupon row holds, this row adds the money block with
 * its prefix, the top bar, its vertical line and the bottom area.
 */
package app.binding6;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.GoodsStatusSwitchButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_gift_coupon, one gift coupon: amount, name, rule, time, the select mark and the
 * foldable use detail. GiftCouponAdapter finds the children itself and hands them in.
 */
public final class ItemGiftCouponBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RelativeLayout llMoney;

  public final LinearLayout llSelect;

  public final LinearLayout llTop;

  public final ConstraintLayout llUseDetail;

  public final RelativeLayout rlBottom;

  public final GoodsStatusSwitchButton select;

  public final ImageView topVerticalLine;

  public final TextView tvCantUse;

  public final TextView tvCouponDesc;

  public final TextView tvCouponName;

  public final AppCompatTextView tvMoney;

  public final AppCompatTextView tvMoneyPrefix;

  public final TextView tvUseDetail;

  public final TextView tvUseRule;

  public final TextView tvUseTime;

  /**
   * Arguments come root first, then in the field order. Several of them share a type (two
   * RelativeLayouts, three LinearLayouts with the root, many TextViews), so swapping two of them
   * still compiles but binds the wrong view.
   */
  public ItemGiftCouponBinding(LinearLayout rootView, RelativeLayout llMoney,
      LinearLayout llSelect, LinearLayout llTop, ConstraintLayout llUseDetail,
      RelativeLayout rlBottom, GoodsStatusSwitchButton select, ImageView topVerticalLine,
      TextView tvCantUse, TextView tvCouponDesc, TextView tvCouponName, AppCompatTextView tvMoney,
      AppCompatTextView tvMoneyPrefix, TextView tvUseDetail, TextView tvUseRule,
      TextView tvUseTime) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.llUseDetail = llUseDetail;
    this.rlBottom = rlBottom;
    this.select = select;
    this.topVerticalLine = topVerticalLine;
    this.tvCantUse = tvCantUse;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvMoney = tvMoney;
    this.tvMoneyPrefix = tvMoneyPrefix;
    this.tvUseDetail = tvUseDetail;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Returns the LinearLayout type itself, so callers adding the row to a parent need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
