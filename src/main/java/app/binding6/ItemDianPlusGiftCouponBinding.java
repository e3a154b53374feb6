/*
 * Holds the views of one store coupon row so callers can reach each view through a field. The
 * constructor stores the views it is given, and getRoot returns the outer LinearLayout as the
 * row's view.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.GoodsStatusSwitchButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_dian_plus_gift_coupon, one store gift coupon: amount, name, rule, time, the select
 * mark and the foldable use detail.
 */
public final class ItemDianPlusGiftCouponBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout llSelect;

  public final ConstraintLayout llUseDetail;

  public final GoodsStatusSwitchButton select;

  public final TextView tvCantUse;

  public final TextView tvCouponDesc;

  public final TextView tvCouponName;

  public final AppCompatTextView tvMoney;

  public final AppCompatTextView tvTitle;

  public final TextView tvUseDetail;

  public final TextView tvUseRule;

  public final TextView tvUseTime;

  /**
   * Takes every view already found and checks none of them, so a null argument is stored as null
   * and only fails when that field is used.
   */
  public ItemDianPlusGiftCouponBinding(LinearLayout rootView, LinearLayout llSelect,
      ConstraintLayout llUseDetail, GoodsStatusSwitchButton select, TextView tvCantUse,
      TextView tvCouponDesc, TextView tvCouponName, AppCompatTextView tvMoney,
      AppCompatTextView tvTitle, TextView tvUseDetail, TextView tvUseRule, TextView tvUseTime) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.llUseDetail = llUseDetail;
    this.select = select;
    this.tvCantUse = tvCantUse;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUseDetail = tvUseDetail;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Declared with the LinearLayout return type, which the ViewBinding interface allows, so callers
   * get the concrete root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
