/*
 * Holds one of two view sets behind a shared ConstraintLayout root, with variant recording which
 * set is filled. The public constructor fills the seven order-row views and the private one fills
 * the six goods-card views; each sets the rest to null. bind is the only path to the private
 * constructor, and inflate reaches it through bind. Check variant before dereferencing any view
 * field other than rootView.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Two layouts merged into one binding. Variant 0 is item_store_orders_mex_goods, an order row of
 * the store order list (built by its adapter through the first constructor); variant 1 is
 * view_point_goods_item_card, the goods card of a points order (built by bind). The views of the
 * other variant are null.
 */
public final class ItemEventVerticalBinding implements ViewBinding {
  // 0: an order row, 1: a points goods card
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * goodsItemRoot through v are non-null only when variant is 0.
   */
  public final LinearLayout goodsItemRoot;

  public final TextView orderNum;

  public final TextView orderPriceInTotal;

  public final TextView orderStatus;

  public final TextView orderTime;

  public final TextView textView3;

  public final View v;

  /**
   * coGoodsImg through tvOrderState are non-null only when variant is 1.
   */
  public final ImageView coGoodsImg;

  public final ImageView coGoodsImgMask;

  public final TextView coBrandNameText;

  public final TextView coGoodsSpecsText;

  public final TextView coGoodsPriceText;

  public final TextView tvOrderState;

  public ItemEventVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout goodsItemRoot,
      @NonNull TextView orderNum, @NonNull TextView orderPriceInTotal, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView textView3, @NonNull View v) {
    this.variant = 0;
    this.rootView = rootView;
    this.goodsItemRoot = goodsItemRoot;
    this.orderNum = orderNum;
    this.orderPriceInTotal = orderPriceInTotal;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.textView3 = textView3;
    this.v = v;
    this.coGoodsImg = null;
    this.coGoodsImgMask = null;
    this.coBrandNameText = null;
    this.coGoodsSpecsText = null;
    this.coGoodsPriceText = null;
    this.tvOrderState = null;
  }

  /**
   * Private, so a variant 1 binding can come only from bind, which has already found all six
   * views.
   */
  private ItemEventVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coGoodsImg,
      @NonNull ImageView coGoodsImgMask, @NonNull TextView coBrandNameText,
      @NonNull TextView coGoodsSpecsText, @NonNull TextView coGoodsPriceText,
      @NonNull TextView tvOrderState) {
    this.variant = 1;
    this.rootView = rootView;
    this.goodsItemRoot = null;
    this.orderNum = null;
    this.orderPriceInTotal = null;
    this.orderStatus = null;
    this.orderTime = null;
    this.textView3 = null;
    this.v = null;
    this.coGoodsImg = coGoodsImg;
    this.coGoodsImgMask = coGoodsImgMask;
    this.coBrandNameText = coBrandNameText;
    this.coGoodsSpecsText = coGoodsSpecsText;
    this.coGoodsPriceText = coGoodsPriceText;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Both constructors set rootView, so this works for either variant without checking it.
    return rootView;
  }

  /** Inflates the points goods card (variant 1). */
  @NonNull
  public static ItemEventVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card's root for bind. With attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_point_goods_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds a points goods card (variant 1). */
  @NonNull
  public static ItemEventVerticalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for reporting: if both co_goods_img and tv_order_state are absent, only
      // co_goods_img is named.
      id = R.id.co_goods_img;
      ImageView coGoodsImg = ViewFinder.findChildViewById(id, rootView);
      if (coGoodsImg == null) {
        break missingId;
      }
      id = R.id.co_goods_img_mask;
      ImageView coGoodsImgMask = ViewFinder.findChildViewById(id, rootView);
      if (coGoodsImgMask == null) {
        break missingId;
      }
      id = R.id.co_brand_name_text;
      TextView coBrandNameText = ViewFinder.findChildViewById(id, rootView);
      if (coBrandNameText == null) {
        break missingId;
      }
      id = R.id.co_goods_specs_text;
      TextView coGoodsSpecsText = ViewFinder.findChildViewById(id, rootView);
      if (coGoodsSpecsText == null) {
        break missingId;
      }
      id = R.id.co_goods_price_text;
      TextView coGoodsPriceText = ViewFinder.findChildViewById(id, rootView);
      if (coGoodsPriceText == null) {
        break missingId;
      }
      id = R.id.tv_order_state;
      TextView tvOrderState = ViewFinder.findChildViewById(id, rootView);
      if (tvOrderState == null) {
        break missingId;
      }
      // All six lookups have succeeded. The root must be a ConstraintLayout, or the cast throws
      // before any binding is built.
      return new ItemEventVerticalBinding((ConstraintLayout) rootView, coGoodsImg, coGoodsImgMask,
          coBrandNameText, coGoodsSpecsText, coGoodsPriceText, tvOrderState);
    }
    // Reached only through a break, so id is the first view not found, turned here into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
