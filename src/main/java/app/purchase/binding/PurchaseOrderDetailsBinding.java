/*
 * Binds the purchase_activity_order_details layout: seventeen child views (two LinearLayouts, a
 * NestedScrollView, a RecyclerView and thirteen TextViews) plus the ConstraintLayout root. inflate
 * builds the tree detached, adds it to parent if asked, and always ends in bind, so every lookup
 * and check lives in one place. bind fetches the children one by one in a fixed order, stops at
 * the first null and throws. On success every field is set once and never changes afterwards.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class PurchaseOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGoodsPriceDetail;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderPriceInTotal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdCopy;

  @NonNull
  public final TextView tvOrderNote;

  @NonNull
  public final TextView tvOrderNoteTitle;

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
  public final TextView tvPack;

  @NonNull
  public final TextView tvPackTitle;

  /**
   * Public and unchecked: a direct caller must pass the eighteen views in this parameter order,
   * which is the order bind uses.
   */
  public PurchaseOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGoodsPriceDetail, @NonNull LinearLayout llParent, @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderPriceInTotal, @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy, @NonNull TextView tvOrderNote, @NonNull TextView tvOrderNoteTitle, @NonNull TextView tvOrderStatusContent, @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderUserPhone, @NonNull TextView tvOrderUsername, @NonNull TextView tvPack, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.llGoodsPriceDetail = llGoodsPriceDetail;
    this.llParent = llParent;
    this.nestedScrollView = nestedScrollView;
    this.orderPriceInTotal = orderPriceInTotal;
    this.recyclerView = recyclerView;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdCopy = tvOrderIdCopy;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNoteTitle = tvOrderNoteTitle;
    this.tvOrderStatusContent = tvOrderStatusContent;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUserPhone = tvOrderUserPhone;
    this.tvOrderUsername = tvOrderUsername;
    this.tvPack = tvPack;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // width and height set on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, when given, only supplies layout parameters. The
    // addView below does the attach, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.purchase_activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id on the view that failed. For
    // example, if the first nine lookups succeed and tv_order_note_title is absent, the tenth
    // check breaks with id equal to R.id.tv_order_note_title. The later views are never looked up,
    // so only the first missing one is ever reported.
    missingId: {
      id = R.id.ll_goods_price_detail;
      LinearLayout llGoodsPriceDetail = ViewFinder.findChildViewById(id, rootView);
      if (llGoodsPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewFinder.findChildViewById(id, rootView);
      if (llParent == null) {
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

      // bind only checks that this view exists; no adapter or layout manager is set on it here.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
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

      id = R.id.tv_order_id_copy;
      TextView tvOrderIdCopy = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderIdCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_note;
      TextView tvOrderNote = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderNote == null) {
        break missingId;
      }

      id = R.id.tv_order_note_title;
      TextView tvOrderNoteTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderNoteTitle == null) {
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

      id = R.id.tv_pack;
      TextView tvPack = ViewFinder.findChildViewById(id, rootView);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_pack_title;
      TextView tvPackTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvPackTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them are TextViews, so a
      // swap would still compile and quietly put the wrong widget in a field.
      return new PurchaseOrderDetailsBinding((ConstraintLayout) rootView, llGoodsPriceDetail, llParent, nestedScrollView, orderPriceInTotal, recyclerView, tvOrderAddress, tvOrderId, tvOrderIdCopy, tvOrderNote, tvOrderNoteTitle, tvOrderStatusContent, tvOrderStatusTitle, tvOrderTime, tvOrderUserPhone, tvOrderUsername, tvPack, tvPackTitle);
    }
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
