/*
 * Holds references to the views of one custom_logistics_card layout: four goods images, a
 * horizontal scroll view with a LinearLayout, and six text views. The inflate overloads create the
 * view tree and hand it to bind, which is also the entry point for a view that is already
 * inflated. bind runs twelve lookups in a fixed order, stops at the first one that returns null,
 * and throws with that id's resource name. Only when all twelve succeed does it cast the root and
 * call the private constructor. The fields are final and assigned once, so each binding stays tied
 * to the views it was built from.
 */
package com.peldavio.qiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.view.CustomHorizontalScrollView;
import com.peldavio.qiyu.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class CustomLogisticsCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivGoodsImg and the numbered ivGoodsImg1 to ivGoodsImg3 are four separate required views, and
   * bind fails if any one of them is missing.
   */
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsImg1;

  @NonNull
  public final ImageView ivGoodsImg2;

  @NonNull
  public final ImageView ivGoodsImg3;

  @NonNull
  public final LinearLayout lyOrdersHlistRoot;

  @NonNull
  public final CustomHorizontalScrollView svOrdersHlist;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLogisticsMsg;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOrderGoodsNum;

  @NonNull
  public final TextView tvOrederId;

  @NonNull
  public final TextView tvSingleGoodsNum;

  @NonNull
  public static CustomLogisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLogisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only contributes layout parameters. When
    // attachToParent is true, the view is added before bind runs. This requires a non-null parent,
    // and the view stays attached even if bind then throws.
    View root = inflater.inflate(R.layout.custom_logistics_card, parent, false);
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

  private CustomLogisticsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsImg1,
      @NonNull ImageView ivGoodsImg2, @NonNull ImageView ivGoodsImg3,
      @NonNull LinearLayout lyOrdersHlistRoot,
      @NonNull CustomHorizontalScrollView svOrdersHlist, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLogisticsMsg, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvOrderGoodsNum, @NonNull TextView tvOrederId,
      @NonNull TextView tvSingleGoodsNum) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsImg1 = ivGoodsImg1;
    this.ivGoodsImg2 = ivGoodsImg2;
    this.ivGoodsImg3 = ivGoodsImg3;
    this.lyOrdersHlistRoot = lyOrdersHlistRoot;
    this.svOrdersHlist = svOrdersHlist;
    this.tvGoodsName = tvGoodsName;
    this.tvLogisticsMsg = tvLogisticsMsg;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOrderGoodsNum = tvOrderGoodsNum;
    this.tvOrederId = tvOrederId;
    this.tvSingleGoodsNum = tvSingleGoodsNum;
  }

  @NonNull
  public static CustomLogisticsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block past the return, so the throw below reports
    // exactly one id: the first one missing in this order. For example, if iv_goods_img_2 is
    // absent, iv_goods_img_3 and the rest are never looked up.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewFinder.findChildViewById(R.id.iv_goods_img, rootView);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_img_1;
      ImageView ivGoodsImg1 = ViewFinder.findChildViewById(R.id.iv_goods_img_1, rootView);
      if (ivGoodsImg1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_img_2;
      ImageView ivGoodsImg2 = ViewFinder.findChildViewById(R.id.iv_goods_img_2, rootView);
      if (ivGoodsImg2 == null) {
        break missingId;
      }

      id = R.id.iv_goods_img_3;
      ImageView ivGoodsImg3 = ViewFinder.findChildViewById(R.id.iv_goods_img_3, rootView);
      if (ivGoodsImg3 == null) {
        break missingId;
      }

      // The horizontal-list views are required just like the text views, so bind never yields a
      // binding with these fields null.
      id = R.id.ly_orders_hlist_root;
      LinearLayout lyOrdersHlistRoot = ViewFinder.findChildViewById(R.id.ly_orders_hlist_root, rootView);
      if (lyOrdersHlistRoot == null) {
        break missingId;
      }

      id = R.id.sv_orders_hlist;
      CustomHorizontalScrollView svOrdersHlist = ViewFinder.findChildViewById(R.id.sv_orders_hlist, rootView);
      if (svOrdersHlist == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewFinder.findChildViewById(R.id.tv_goods_name, rootView);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_msg;
      TextView tvLogisticsMsg = ViewFinder.findChildViewById(R.id.tv_logistics_msg, rootView);
      if (tvLogisticsMsg == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = ViewFinder.findChildViewById(R.id.tv_logistics_status, rootView);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_num;
      TextView tvOrderGoodsNum = ViewFinder.findChildViewById(R.id.tv_order_goods_num, rootView);
      if (tvOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_oreder_id;
      TextView tvOrederId = ViewFinder.findChildViewById(R.id.tv_oreder_id, rootView);
      if (tvOrederId == null) {
        break missingId;
      }

      id = R.id.tv_single_goods_num;
      TextView tvSingleGoodsNum = ViewFinder.findChildViewById(R.id.tv_single_goods_num, rootView);
      if (tvSingleGoodsNum == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups pass. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new CustomLogisticsCardBinding((ConstraintLayout) rootView, ivGoodsImg, ivGoodsImg1,
          ivGoodsImg2, ivGoodsImg3, lyOrdersHlistRoot, svOrdersHlist, tvGoodsName, tvLogisticsMsg,
          tvLogisticsStatus, tvOrderGoodsNum, tvOrederId, tvSingleGoodsNum);
    }
    // The int id is converted to its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
