/*
 * Wraps item_integral_detail, a ConstraintLayout with an image and six text views. bind resolves
 * the seven children through ViewFinder in field order, iv first and tv_integral last, overwriting
 * id before each lookup. The first lookup that returns null leaves the labeled block, and id is
 * turned into a resource name for the NullPointerException. The binding is built only when every
 * lookup succeeds, so its non-null fields hold views from one inflated tree.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import views.ViewFinder;

/**
 * Holds the views of item_integral_detail, one goods row of the points detail list.
 */
public final class ItemIntegralDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSpuName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvGetRule;

  @NonNull
  public final TextView tvIntegral;

  /**
   * The constructor stores what it is given without checks; bind is the path that ensures each
   * view came from rootView.
   */
  public ItemIntegralDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName, @NonNull TextView tvSlogan, @NonNull TextView tvSpuName,
      @NonNull TextView tvNum, @NonNull TextView tvGetRule, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.tvSpuName = tvSpuName;
    this.tvNum = tvNum;
    this.tvGetRule = tvGetRule;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the item root rather than parent. A given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewFinder.findChildViewById(id, rootView);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewFinder.findChildViewById(id, rootView);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_spu_name;
      TextView tvSpuName = ViewFinder.findChildViewById(id, rootView);
      if (tvSpuName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewFinder.findChildViewById(id, rootView);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_get_rule;
      TextView tvGetRule = ViewFinder.findChildViewById(id, rootView);
      if (tvGetRule == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewFinder.findChildViewById(id, rootView);
      if (tvIntegral == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two TextViews would still compile but
      // bind the wrong texts.
      return new ItemIntegralDetailBinding((ConstraintLayout) rootView, iv, tvName, tvSlogan,
          tvSpuName, tvNum, tvGetRule, tvIntegral);
    }
    // Reached only through a break. For example, if iv, tv_name and tv_slogan are found but
    // tv_spu_name is not, id is R.id.tv_spu_name and the message ends in …:id/tv_spu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
