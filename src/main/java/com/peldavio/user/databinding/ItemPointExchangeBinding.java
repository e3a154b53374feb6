/*
 * Binds the views of the item_point_exchange layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the layout and hands its root to bind. bind looks up twelve child views
 * by id in a fixed order and, if all are found, passes them with the root to the constructor. The
 * first id not found ends the lookup and is reported by resource name in a NullPointerException,
 * so a binding made by bind never holds a missing view.
 */
package com.peldavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of item_point_exchange.
 */
public final class ItemPointExchangeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView tvBrandBuffix;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvExchangeTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView tvNewProduct;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSellOut;

  @NonNull
  public final AppCompatTextView tvSpuBrand;

  /**
   * Only stores the views it is given and does no lookups or checks, so building a binding from an
   * inflated layout goes through bind.
   */
  public ItemPointExchangeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llText, @NonNull AppCompatTextView tvBrandBuffix, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvExchangeTime, @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView tvNewProduct, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSellOut, @NonNull AppCompatTextView tvSpuBrand) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.llText = llText;
    this.tvBrandBuffix = tvBrandBuffix;
    this.tvDesc = tvDesc;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvExchangeTime = tvExchangeTime;
    this.tvName = tvName;
    this.tvNewProduct = tvNewProduct;
    this.tvPrice = tvPrice;
    this.tvSellOut = tvSellOut;
    this.tvSpuBrand = tvSpuBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root's layout_
    // attributes get no parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params of the
    // parent's type; attaching is always left to the addView below.
    View root = inflater.inflate(R.layout.item_point_exchange, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointExchangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error below,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      // Lookups run in the order written here, so when several views are missing, the one reported
      // is the first in this sequence, iv_icon before iv_img and so on.
      AppCompatImageView ivIcon = ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewFinder.findChildViewById(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewFinder.findChildViewById(id, rootView);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_brand_buffix;
      AppCompatTextView tvBrandBuffix = ViewFinder.findChildViewById(id, rootView);
      if (tvBrandBuffix == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      AppCompatTextView tvDiscountPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      AppCompatTextView tvExchangeTime = ViewFinder.findChildViewById(id, rootView);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_product;
      AppCompatImageView tvNewProduct = ViewFinder.findChildViewById(id, rootView);
      if (tvNewProduct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      AppCompatTextView tvSellOut = ViewFinder.findChildViewById(id, rootView);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_spu_brand;
      AppCompatTextView tvSpuBrand = ViewFinder.findChildViewById(id, rootView);
      if (tvSpuBrand == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all twelve views were found.
      return new ItemPointExchangeBinding((LinearLayout) rootView, ivIcon, ivImg, llText, tvBrandBuffix, tvDesc, tvDiscountPrice, tvExchangeTime, tvName, tvNewProduct, tvPrice, tvSellOut, tvSpuBrand);
    }
    // Example: if only tv_price is absent, id still holds R.id.tv_price, and the message ends with
    // that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
