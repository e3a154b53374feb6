/*
 * Binds the activity_exchange_record_detail layout to a ConstraintLayout root and twenty child
 * views: the goods row, order fields, contact and logistics texts, and a NestedScrollView. inflate
 * builds the tree and passes it to bind, and bind can also wrap a tree that already exists. bind
 * looks up the twenty ids in a fixed order and builds the binding only if all of them are present;
 * otherwise it throws with the name of the first missing one. Every field is final and set once,
 * so an instance always points at the same view objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_exchange_record_detail.
 */
public final class ActivityPointRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogistics;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llGoodsPriceDetail;

  /**
   * This is a required field, so the layout must give its scroll container the id
   * nested_scroll_view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderPriceInTotal;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderPayTypeTitle;

  @NonNull
  public final TextView tvOrderStatusContent;

  @NonNull
  public final TextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderUserPhone;

  @NonNull
  public final TextView tvOrderUsername;

  @NonNull
  public final AppCompatTextView tvPostDesc;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * The parameter order must match the argument order in bind. Most parameters are TextView or
   * AppCompatTextView, so swapping two of the same type compiles and binds the wrong views.
   */
  public ActivityPointRecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogistics, @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llGoodsPriceDetail, @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderPriceInTotal, @NonNull TextView tvContact, @NonNull AppCompatTextView tvName, @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy, @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderPayTypeTitle, @NonNull TextView tvOrderStatusContent, @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderUserPhone, @NonNull TextView tvOrderUsername, @NonNull AppCompatTextView tvPostDesc, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSize) {
    this.rootView = rootView;
    this.btnLogistics = btnLogistics;
    this.ivImg = ivImg;
    this.llGoodsPriceDetail = llGoodsPriceDetail;
    this.nestedScrollView = nestedScrollView;
    this.orderPriceInTotal = orderPriceInTotal;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderPayTypeTitle = tvOrderPayTypeTitle;
    this.tvOrderStatusContent = tvOrderStatusContent;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUserPhone = tvOrderUserPhone;
    this.tvOrderUsername = tvOrderUsername;
    this.tvPostDesc = tvPostDesc;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout loaded here is activity_exchange_record_detail. attachToParent is handled by
    // addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_exchange_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointRecordDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks to the throw, so at most one missing id is reported per
    // call, even if several are absent.
    missingId: {
      id = R.id.btn_logistics;
      TextView btnLogistics = ViewFinder.findChildViewById(id, rootView);
      if (btnLogistics == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_price_in_total;
      TextView orderPriceInTotal = ViewFinder.findChildViewById(id, rootView);
      if (orderPriceInTotal == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewFinder.findChildViewById(id, rootView);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderId == null) {
        break missingId;
      }

      // tv_order_id_copy is required separately from tv_order_id; both must exist for bind to
      // succeed.
      id = R.id.tv_order_id_copy;
      TextView tvOrderIdCopy = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderPayType == null) {
        break missingId;
      }

      // The pay type has both a title view and a content view, each required; the two status views
      // below follow the same pattern.
      id = R.id.tv_order_pay_type_title;
      TextView tvOrderPayTypeTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status_content;
      TextView tvOrderStatusContent = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      TextView tvOrderStatusTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_user_phone;
      TextView tvOrderUserPhone = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_username;
      TextView tvOrderUsername = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderUsername == null) {
        break missingId;
      }

      id = R.id.tv_post_desc;
      AppCompatTextView tvPostDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvPostDesc == null) {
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

      // Reached only after all twenty lookups. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPointRecordDetailBinding((ConstraintLayout) rootView, btnLogistics, ivImg, llGoodsPriceDetail, nestedScrollView, orderPriceInTotal, tvContact, tvName, tvOrderAddress, tvOrderId, tvOrderIdCopy, tvOrderPayType, tvOrderPayTypeTitle, tvOrderStatusContent, tvOrderStatusTitle, tvOrderTime, tvOrderUserPhone, tvOrderUsername, tvPostDesc, tvPrice, tvSize);
    }
    // id is the failed lookup, so a layout without tv_order_time gives a message ending in
    // ':id/tv_order_time'. Views checked after it, such as tv_order_user_phone, are not reported
    // even if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
