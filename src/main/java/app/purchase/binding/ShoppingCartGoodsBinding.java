/*
 * Binds the item_purchase_shopping_cart_card layout, holding sixteen child views of a
 * ConstraintLayout root. inflate builds the tree detached and always ends in bind, which looks up
 * each child by id in a fixed order and throws on the first null, so a returned binding has all
 * fields set. Several field names differ from the ids they are bound to. The id used in bind, not
 * the field name, tells which view a field holds, and the id is also what the error message
 * reports.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class ShoppingCartGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameSuffixText;

  @NonNull
  public final TextView brandNameText;

  /**
   * Bound to R.id.content, not to an id named after this field.
   */
  @NonNull
  public final ConstraintLayout clickArea;

  /**
   * Holds the FrameLayout with id fl_goods_status_sw_btn, which is separate from rootView even
   * though the name says root.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final ImageView skuImage;

  /**
   * Typed as plain View and bound to goods_img_cover, so a view of any class with that id passes
   * bind.
   */
  @NonNull
  public final View extraView;

  /**
   * Bound to R.id.goods_img_mask.
   */
  @NonNull
  public final ImageView marketingLabelImage;

  @NonNull
  public final TextView spuNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView specsText;

  @NonNull
  public final GoodsStatusSwitchButton statusSwitch;

  /**
   * Bound to R.id.iv_interval.
   */
  @NonNull
  public final AppCompatImageView selectionHint;

  /**
   * A plain View bound to R.id.line.
   */
  @NonNull
  public final View groupDivider;

  @NonNull
  public final AppCompatTextView tvActivityPrice;

  @NonNull
  public final AppCompatTextView sellOutText;

  /**
   * Public and unchecked. The seventeen arguments must follow this order, which is the order bind
   * passes them in; many parameters share TextView or View types, so a swap still compiles.
   */
  public ShoppingCartGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull ConstraintLayout clickArea, @NonNull FrameLayout itemRoot, @NonNull AppCompatTextView numText, @NonNull ImageView skuImage, @NonNull View extraView, @NonNull ImageView marketingLabelImage, @NonNull TextView spuNameText, @NonNull TextView priceText, @NonNull TextView specsText, @NonNull GoodsStatusSwitchButton statusSwitch, @NonNull AppCompatImageView selectionHint, @NonNull View groupDivider, @NonNull AppCompatTextView tvActivityPrice, @NonNull AppCompatTextView sellOutText) {
    this.rootView = rootView;
    this.brandNameSuffixText = brandNameSuffixText;
    this.brandNameText = brandNameText;
    this.clickArea = clickArea;
    this.itemRoot = itemRoot;
    this.numText = numText;
    this.skuImage = skuImage;
    this.extraView = extraView;
    this.marketingLabelImage = marketingLabelImage;
    this.spuNameText = spuNameText;
    this.priceText = priceText;
    this.specsText = specsText;
    this.statusSwitch = statusSwitch;
    this.selectionHint = selectionHint;
    this.groupDivider = groupDivider;
    this.tvActivityPrice = tvActivityPrice;
    this.sellOutText = sellOutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout parameters for the card's root. The
    // addView below does the attach and fails with NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_purchase_shopping_cart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that came back null. Example: if goods_img_cover is missing,
    // the seventh lookup breaks with id set to R.id.goods_img_cover, the nine later lookups are
    // skipped, and the error names goods_img_cover rather than extraView.
    missingId: {
      id = R.id.brand_name_suffix_text;
      TextView brandNameSuffixText = ViewFinder.findChildViewById(id, rootView);
      if (brandNameSuffixText == null) {
        break missingId;
      }

      id = R.id.brand_name_text;
      TextView brandNameText = ViewFinder.findChildViewById(id, rootView);
      if (brandNameText == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout clickArea = ViewFinder.findChildViewById(id, rootView);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.fl_goods_status_sw_btn;
      FrameLayout itemRoot = ViewFinder.findChildViewById(id, rootView);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.goods_count_text;
      AppCompatTextView numText = ViewFinder.findChildViewById(id, rootView);
      if (numText == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView skuImage = ViewFinder.findChildViewById(id, rootView);
      if (skuImage == null) {
        break missingId;
      }

      id = R.id.goods_img_cover;
      View extraView = ViewFinder.findChildViewById(id, rootView);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.goods_img_mask;
      ImageView marketingLabelImage = ViewFinder.findChildViewById(id, rootView);
      if (marketingLabelImage == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      TextView spuNameText = ViewFinder.findChildViewById(id, rootView);
      if (spuNameText == null) {
        break missingId;
      }

      id = R.id.goods_price_text;
      TextView priceText = ViewFinder.findChildViewById(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.goods_specs_text;
      TextView specsText = ViewFinder.findChildViewById(id, rootView);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.goods_status_sw_btn;
      // This lookup uses goods_status_sw_btn, while itemRoot above used fl_goods_status_sw_btn;
      // they are separate ids and each must be present.
      GoodsStatusSwitchButton statusSwitch = ViewFinder.findChildViewById(id, rootView);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.iv_interval;
      AppCompatImageView selectionHint = ViewFinder.findChildViewById(id, rootView);
      if (selectionHint == null) {
        break missingId;
      }

      id = R.id.line;
      View groupDivider = ViewFinder.findChildViewById(id, rootView);
      if (groupDivider == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      AppCompatTextView tvActivityPrice = ViewFinder.findChildViewById(id, rootView);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      AppCompatTextView sellOutText = ViewFinder.findChildViewById(id, rootView);
      if (sellOutText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout,
      // even after all sixteen lookups have passed.
      return new ShoppingCartGoodsBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, clickArea, itemRoot, numText, skuImage, extraView, marketingLabelImage, spuNameText, priceText, specsText, statusSwitch, selectionHint, groupDivider, tvActivityPrice, sellOutText);
    }
    // getResourceName gives the package:type/entry name of the failing id, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
