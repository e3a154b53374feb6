package app.binding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Four two-view layouts merged into one binding; variant picks which names the two views go by,
 * and the names of the other variants stay null:
 * 0 view_avatar_image (ivAuthMark, ivAvatar), 1 item_dialog_order_pay_cancel_reason
 * (goodsStatusSwBtn, tvReason), 2 purchase_item_goods_product_infomation_view (itemRvList,
 * tvModel), 3 item_point_detail_bottom_view (tvContent, tvHistory).
 */
public final class CancelReasonBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final View ivAuthMark;

  public final View ivAvatar;

  public final View goodsStatusSwBtn;

  public final View tvReason;

  public final View itemRvList;

  public final View tvModel;

  public final View tvContent;

  public final View tvHistory;

  public CancelReasonBinding(@NonNull ConstraintLayout rootLayout, @NonNull View first,
      @NonNull View second, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.ivAuthMark = variant == 0 ? first : null;
    this.ivAvatar = variant == 0 ? second : null;
    this.goodsStatusSwBtn = variant == 1 ? first : null;
    this.tvReason = variant == 1 ? second : null;
    this.itemRvList = variant == 2 ? first : null;
    this.tvModel = variant == 2 ? second : null;
    this.tvContent = variant == 3 ? first : null;
    this.tvHistory = variant == 3 ? second : null;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
