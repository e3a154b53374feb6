/*
 * Binds one completed-order row. inflate creates item_orders_completed under an optional parent
 * without attaching it. It looks up eleven child ids in a fixed order and throws on the first one
 * that is missing. The constructor only stores nine views, and getRoot returns the
 * ConstraintLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.mall.R;

import views.ViewFinder;

public final class OrdersCompletedItemBinding implements ViewBinding {

  public final ConstraintLayout rootLayout;

  public final TextView brandNameSuffixText;

  public final TextView brandNameText;

  public final TextView goodsNameText;

  public final TextView goodsSpecsText;

  public final TextView orderTimeText;

  public final ImageView skuImage;

  /**
   * toActionButton is typed TextView, and inflate casts to_action_btn to TextView, so the layout
   * may use any TextView subclass there, a Button included.
   */
  public final TextView toActionButton;

  /**
   * The only AppCompatTextView field; the view with id tv_order_state must be of that class or the
   * cast in inflate throws.
   */
  public final AppCompatTextView orderStateText;

  public final TextView publishDescText;

  /**
   * Stores the views as given without checking them; only inflate guarantees that none is null.
   */
  public OrdersCompletedItemBinding(ConstraintLayout rootLayout, TextView brandNameSuffixText,
      TextView brandNameText, TextView goodsNameText, TextView goodsSpecsText,
      TextView orderTimeText, ImageView skuImage, TextView toActionButton,
      AppCompatTextView orderStateText, TextView publishDescText) {
    this.rootLayout = rootLayout;
    this.brandNameSuffixText = brandNameSuffixText;
    this.brandNameText = brandNameText;
    this.goodsNameText = goodsNameText;
    this.goodsSpecsText = goodsSpecsText;
    this.orderTimeText = orderTimeText;
    this.skuImage = skuImage;
    this.toActionButton = toActionButton;
    this.orderStateText = orderStateText;
    this.publishDescText = publishDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrdersCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent is used only to build layout params and the returned view is
    // not added to it; parent may be null.
    View rootView = inflater.inflate(R.layout.item_orders_completed, parent, false);
    // id tracks the lookup in progress, so the message after the block names the id that failed.
    int id;
    missingId: {
      id = R.id.brand_name_suffix_text;
      TextView brandNameSuffixText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (brandNameSuffixText == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      TextView brandNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      TextView goodsNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goods_specs_text;
      TextView goodsSpecsText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (goodsSpecsText == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ImageView skuImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.to_action_btn;
      TextView toActionButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (toActionButton == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      AppCompatTextView orderStateText = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.tv_publish_desc;
      TextView publishDescText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (publishDescText == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewFinder.findChildViewById(id, rootView);
      if (v == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a ConstraintLayout or
      // the cast throws.
      return new OrdersCompletedItemBinding((ConstraintLayout) rootView, brandNameSuffixText,
          brandNameText, goodsNameText, goodsSpecsText, orderTimeText, skuImage, toActionButton,
          orderStateText, publishDescText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
