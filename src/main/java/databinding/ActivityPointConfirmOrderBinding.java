/*
 * Binds activity_point_confirm_order, a ConstraintLayout screen with a pay button, consignee
 * fields, a goods image and texts, and a price detail row. inflate creates the tree from the
 * layout and hands it to bind, and bind can also wrap a tree the caller already has. bind resolves
 * thirteen child views by id, from btn_to_pay to tv_size, and builds the binding only if every
 * lookup returns a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_point_confirm_order.
 */
public final class ActivityPointConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToPay;

  @NonNull
  public final ConstraintLayout clConsigneeMsg;

  @NonNull
  public final ImageView ivBtnRight;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llGoodsPriceDetail;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvCanUsePoint;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Assigns the root and the thirteen views without checks; bind calls it only after all of its
   * lookups have succeeded.
   */
  public ActivityPointConfirmOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToPay, @NonNull ConstraintLayout clConsigneeMsg, @NonNull ImageView ivBtnRight, @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llGoodsPriceDetail, @NonNull TextView tvAddAddress, @NonNull AppCompatTextView tvCanUsePoint, @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName, @NonNull TextView tvConsigneePhone, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.btnToPay = btnToPay;
    this.clConsigneeMsg = clConsigneeMsg;
    this.ivBtnRight = ivBtnRight;
    this.ivImg = ivImg;
    this.llGoodsPriceDetail = llGoodsPriceDetail;
    this.tvAddAddress = tvAddAddress;
    this.tvCanUsePoint = tvCanUsePoint;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The root is attached by addView below, so
    // attachToParent true with a null parent fails there on null.
    View root = inflater.inflate(R.layout.activity_point_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in the order below. The first null one breaks out to the throw, and the later
    // ids are then never looked up.
    missingId: {
      id = R.id.btn_to_pay;
      Button btnToPay = ViewFinder.findChildViewById(id, rootView);
      if (btnToPay == null) {
        break missingId;
      }

      id = R.id.cl_consignee_msg;
      ConstraintLayout clConsigneeMsg = ViewFinder.findChildViewById(id, rootView);
      if (clConsigneeMsg == null) {
        break missingId;
      }

      id = R.id.iv_btn_right;
      ImageView ivBtnRight = ViewFinder.findChildViewById(id, rootView);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewFinder.findChildViewById(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_goods_price_detail;
      LinearLayout llGoodsPriceDetail = ViewFinder.findChildViewById(id, rootView);
      if (llGoodsPriceDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewFinder.findChildViewById(id, rootView);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_can_use_point;
      AppCompatTextView tvCanUsePoint = ViewFinder.findChildViewById(id, rootView);
      if (tvCanUsePoint == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_phone;
      TextView tvConsigneePhone = ViewFinder.findChildViewById(id, rootView);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      // From here on, the three product texts are AppCompatTextView fields, the same kind as
      // tv_can_use_point.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewFinder.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. The argument order here must match the
      // constructor parameters one for one: several share the TextView type, so a swap would still
      // compile.
      return new ActivityPointConfirmOrderBinding((ConstraintLayout) rootView, btnToPay, clConsigneeMsg, ivBtnRight, ivImg, llGoodsPriceDetail, tvAddAddress, tvCanUsePoint, tvConsigneeAddress, tvConsigneeName, tvConsigneePhone, tvName, tvPrice, tvSize);
    }
    // id names the lookup that failed. A layout without iv_btn_right, for example, gives a message
    // ending in ':id/iv_btn_right'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
