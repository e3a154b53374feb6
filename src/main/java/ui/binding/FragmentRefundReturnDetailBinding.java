/*
 * Wraps the refund or return detail layout so callers reach its fifteen named child views through
 * typed final fields. inflate inflates the layout detached, adds it to the parent if asked, then
 * passes the root to bind; bind also accepts a tree inflated elsewhere. bind fetches each view
 * through ViewFinder.findChildViewById in a fixed order. It constructs the binding only after all
 * fifteen are found; otherwise it throws with the resource name of the first ID that returned
 * nothing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView;
import com.peldavio.mall.refund.view.RefundDetailInfoView;
import com.peldavio.mall.refund.view.RefundReturnDetailTopView;
import com.peldavio.mall.refund.view.ReturnLogisticsInfoView;
import com.peldavio.mall.refund.view.ReturnPickUpInfoView;
import views.ViewFinder;

/**
 * Holds the views of fragment_refund_return_detail, a return's detail: the state header, the goods, the refund info, the return logistics or pick-up info, the logistics number row and the bottom buttons.
 */
public final class FragmentRefundReturnDetailBinding implements ViewBinding {
  /**
   * The root view is both the value of getRoot and the object bind casts. The layout's top-level
   * view must therefore be a ConstraintLayout, or bind throws ClassCastException after all lookups
   * have run.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RefundReturnDetailTopView topView;

  @NonNull
  public final AppCompatTextView tvExchangePostTime;

  @NonNull
  public final ContraryGoodsItemCardView cvGoodsDetail;

  @NonNull
  public final RefundDetailInfoView infoView;

  /**
   * bind requires both this view and pickupInfo, so the layout must contain each of them; if
   * either ID is absent, bind throws.
   */
  @NonNull
  public final ReturnLogisticsInfoView logisticsInfo;

  @NonNull
  public final ReturnPickUpInfoView pickupInfo;

  @NonNull
  public final ConstraintLayout logisticsNumberView;

  @NonNull
  public final AppCompatTextView tvLogisticsNumber;

  @NonNull
  public final AppCompatImageView ivLogisticsNumberRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatTextView tvStylist;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEnter;

  /**
   * Assigns each argument to its field without null checks. Nothing here checks that the views
   * come from one inflated tree either; bind is the path that guarantees both.
   */
  public FragmentRefundReturnDetailBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull RefundReturnDetailTopView topView, @NonNull AppCompatTextView tvExchangePostTime, @NonNull ContraryGoodsItemCardView cvGoodsDetail, @NonNull RefundDetailInfoView infoView, @NonNull ReturnLogisticsInfoView logisticsInfo, @NonNull ReturnPickUpInfoView pickupInfo, @NonNull ConstraintLayout logisticsNumberView, @NonNull AppCompatTextView tvLogisticsNumber, @NonNull AppCompatImageView ivLogisticsNumberRight, @NonNull View viewLine, @NonNull ConstraintLayout clBottom, @NonNull AppCompatTextView tvStylist, @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvEnter) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.topView = topView;
    this.tvExchangePostTime = tvExchangePostTime;
    this.cvGoodsDetail = cvGoodsDetail;
    this.infoView = infoView;
    this.logisticsInfo = logisticsInfo;
    this.pickupInfo = pickupInfo;
    this.logisticsNumberView = logisticsNumberView;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.ivLogisticsNumberRight = ivLogisticsNumberRight;
    this.viewLine = viewLine;
    this.clBottom = clBottom;
    this.tvStylist = tvStylist;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent only supplies layout
    // params. The explicit addView afterwards does the attaching, and it requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_refund_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is absent the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundReturnDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.nested_scroll_view;
      // ViewFinder.findChildViewById takes the ID first and the root second. A null return counts
      // as missing and jumps past the constructor to the error path.
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.top_view;
      RefundReturnDetailTopView topView = ViewFinder.findChildViewById(id, rootView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_exchange_post_time;
      AppCompatTextView tvExchangePostTime = ViewFinder.findChildViewById(id, rootView);
      if (tvExchangePostTime == null) {
        break missingId;
      }

      id = R.id.cv_goods_detail;
      ContraryGoodsItemCardView cvGoodsDetail = ViewFinder.findChildViewById(id, rootView);
      if (cvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.info_view;
      RefundDetailInfoView infoView = ViewFinder.findChildViewById(id, rootView);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.logistics_info;
      ReturnLogisticsInfoView logisticsInfo = ViewFinder.findChildViewById(id, rootView);
      if (logisticsInfo == null) {
        break missingId;
      }

      id = R.id.pickup_info;
      ReturnPickUpInfoView pickupInfo = ViewFinder.findChildViewById(id, rootView);
      if (pickupInfo == null) {
        break missingId;
      }

      id = R.id.logistics_number_view;
      ConstraintLayout logisticsNumberView = ViewFinder.findChildViewById(id, rootView);
      if (logisticsNumberView == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      AppCompatTextView tvLogisticsNumber = ViewFinder.findChildViewById(id, rootView);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.iv_logistics_number_right;
      AppCompatImageView ivLogisticsNumberRight = ViewFinder.findChildViewById(id, rootView);
      if (ivLogisticsNumberRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewFinder.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_stylist;
      AppCompatTextView tvStylist = ViewFinder.findChildViewById(id, rootView);
      if (tvStylist == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      AppCompatTextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The argument order matches the
      // constructor's parameters, so adding a view means updating the lookups, the constructor and
      // this call together.
      return new FragmentRefundReturnDetailBinding((ConstraintLayout) rootView, nestedScrollView, topView, tvExchangePostTime, cvGoodsDetail, infoView, logisticsInfo, pickupInfo, logisticsNumberView, tvLogisticsNumber, ivLogisticsNumberRight, viewLine, clBottom, tvStylist, tvCancel, tvEnter);
    }
    // id still holds the ID of the lookup that failed. getResourceName resolves it to a readable
    // package:type/name string, which becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
