/*
 * Binds a goods list item in two forms. Type 0 has a LinearLayout root holding several nested
 * layouts and a GoodsStatusSwitchButton around a ConstraintLayout. Type 1 is rooted at that
 * ConstraintLayout, and the fields that held layouts in type 0 hold TextViews or an ImageView
 * instead. getRoot picks rootView or layoutRoot by bindingType, so code that reads the View-typed
 * fields must know which constructor built the instance.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.GoodsStatusSwitchButton;

import androidx.viewbinding.ViewBinding;

public final class GoodsStatusBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  /**
   * Typed View because type 0 stores a LinearLayout here and type 1 an ImageView.
   */
  public final View rootView;

  /**
   * layoutHeader through goodsItemHeaderSwitch are layouts or the switch button in type 0, and
   * TextViews in type 1. Cast them according to bindingType.
   */
  public final View layoutHeader;

  public final View layoutHeaderImage;

  public final View layoutHeaderSwitch;

  /**
   * Nested inside the LinearLayout root for type 0. getRoot returns it for every type other than
   * 0.
   */
  public final ConstraintLayout layoutRoot;

  public final View layoutFooter;

  public final View goodsItemHeaderSwitch;

  public final ImageView mainimage;

  public final TextView countText;

  public final TextView detailText;

  public final TextView discountText;

  public final AppCompatTextView originalPriceText;

  public final AppCompatTextView priceText;

  public final TextView subtitleText;

  public final TextView tagText;

  public final TextView textTitle;

  public GoodsStatusBinding(LinearLayout rootView, RelativeLayout layoutHeader,
      LinearLayout layoutHeaderImage, LinearLayout layoutHeaderSwitch,
      ConstraintLayout layoutRoot, RelativeLayout layoutFooter,
      GoodsStatusSwitchButton goodsItemHeaderSwitch, ImageView mainimage, TextView countText,
      TextView detailText, TextView discountText, AppCompatTextView originalPriceText,
      AppCompatTextView priceText, TextView subtitleText, TextView tagText, TextView textTitle) {
    this.bindingType = 0;
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderImage = layoutHeaderImage;
    this.layoutHeaderSwitch = layoutHeaderSwitch;
    this.layoutRoot = layoutRoot;
    this.layoutFooter = layoutFooter;
    this.goodsItemHeaderSwitch = goodsItemHeaderSwitch;
    this.mainimage = mainimage;
    this.countText = countText;
    this.detailText = detailText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.textTitle = textTitle;
  }

  /**
   * Type 1 takes its parameters in a different order from the type 0 constructor. rootView
   * receives an ImageView here, so it is not the view getRoot returns.
   */
  public GoodsStatusBinding(ConstraintLayout layoutRoot, TextView countText, TextView detailText,
      TextView discountText, ImageView mainimage, ImageView rootView, TextView subtitleText,
      TextView tagText, TextView textTitle, TextView layoutHeaderImage,
      TextView layoutHeaderSwitch, AppCompatTextView originalPriceText,
      AppCompatTextView priceText, TextView layoutHeader, TextView layoutFooter,
      TextView goodsItemHeaderSwitch) {
    this.bindingType = 1;
    this.layoutRoot = layoutRoot;
    this.countText = countText;
    this.detailText = detailText;
    this.discountText = discountText;
    this.mainimage = mainimage;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.textTitle = textTitle;
    this.layoutHeaderImage = layoutHeaderImage;
    this.layoutHeaderSwitch = layoutHeaderSwitch;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.goodsItemHeaderSwitch = goodsItemHeaderSwitch;
  }

  @Override
  public final View getRoot() {
    // Case 0 casts rootView to LinearLayout, which the type 0 constructor supplies.
    switch (bindingType) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return layoutRoot;
    }
  }
}
