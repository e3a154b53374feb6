/*
 * Holds direct references to the product image and four text views of one custom_goods_card
 * layout. Both inflate overloads build the view tree and finish in bind, which callers can also
 * use on a view that already exists. bind looks up each child in a fixed order and either
 * constructs the binding or throws with the name of the first absent id.
 */
package com.peldavio.qiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.qiyu.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomGoodsCardBinding implements ViewBinding {

  /**
   * Returned by getRoot, and it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDesignerName;

  @NonNull
  public final TextView tvFabrique;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvProductRmbPrice;

  @NonNull
  public static CustomGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so parent only supplies layout parameters. When
    // attachToParent is true, the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_goods_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CustomGoodsCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvDesignerName, @NonNull TextView tvFabrique, @NonNull TextView tvGoodsName,
      @NonNull TextView tvProductRmbPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvDesignerName = tvDesignerName;
    this.tvFabrique = tvFabrique;
    this.tvGoodsName = tvGoodsName;
    this.tvProductRmbPrice = tvProductRmbPrice;
  }

  @NonNull
  public static CustomGoodsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return and leaves id on that view. For example, if
    // tv_fabrique is absent, the message names it, and the later lookups never run.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewFinder.findChildViewById(R.id.iv_product, rootView);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_designer_name;
      TextView tvDesignerName = ViewFinder.findChildViewById(R.id.tv_designer_name, rootView);
      if (tvDesignerName == null) {
        break missingId;
      }

      id = R.id.tv_fabrique;
      TextView tvFabrique = ViewFinder.findChildViewById(R.id.tv_fabrique, rootView);
      if (tvFabrique == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewFinder.findChildViewById(R.id.tv_goods_name, rootView);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_product_rmb_price;
      TextView tvProductRmbPrice = ViewFinder.findChildViewById(R.id.tv_product_rmb_price, rootView);
      if (tvProductRmbPrice == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new CustomGoodsCardBinding((ConstraintLayout) rootView, ivProduct, tvDesignerName,
          tvFabrique, tvGoodsName, tvProductRmbPrice);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
