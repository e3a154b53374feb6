/*
 * Holds typed references to the views of the purchase_confirm_orders_item layout under a
 * ConstraintLayout root. These are brand, brand-suffix, goods name, specs, sale price and total
 * price TextViews plus a SKU ImageView. inflate builds the tree and passes it to bind. bind
 * resolves the seven ids in a fixed order and either returns a binding with every field set or
 * throws, naming the first missing id.
 */
package app.purchase.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.purchase.R;
import views.ViewFinder;

public final class ConfirmOrderItemBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameSuffixText;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsSpecsText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final ImageView skuImg;

  @NonNull
  public final TextView totalGoodsPriceText;

  public ConfirmOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull TextView goodsNameText, @NonNull TextView goodsSpecsText, @NonNull TextView salePriceText, @NonNull ImageView skuImg, @NonNull TextView totalGoodsPriceText) {
    this.rootView = rootView;
    this.brandNameSuffixText = brandNameSuffixText;
    this.brandNameText = brandNameText;
    this.goodsNameText = goodsNameText;
    this.goodsSpecsText = goodsSpecsText;
    this.salePriceText = salePriceText;
    this.skuImg = skuImg;
    this.totalGoodsPriceText = totalGoodsPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root is detached until the caller adds it to
   * a container.
   */
  @NonNull
  public static ConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params, and inflation never attaches. The
   * optional addView runs before bind, so bind sees the same tree either way.
   */
  @NonNull
  public static ConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_confirm_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderItemBinding bind(@NonNull View rootView) {
    // Left unassigned at declaration; each lookup sets it first. Java's definite-assignment rule
    // accepts this because the code after the block is reachable only through a break.
    int id;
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

      id = R.id.goods_name_text;
      TextView goodsNameText = ViewFinder.findChildViewById(id, rootView);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goods_specs_text;
      TextView goodsSpecsText = ViewFinder.findChildViewById(id, rootView);
      if (goodsSpecsText == null) {
        break missingId;
      }

      id = R.id.sale_price_text;
      TextView salePriceText = ViewFinder.findChildViewById(id, rootView);
      if (salePriceText == null) {
        break missingId;
      }

      id = R.id.sku_img;
      ImageView skuImg = ViewFinder.findChildViewById(id, rootView);
      if (skuImg == null) {
        break missingId;
      }

      id = R.id.total_goods_price_text;
      TextView totalGoodsPriceText = ViewFinder.findChildViewById(id, rootView);
      if (totalGoodsPriceText == null) {
        break missingId;
      }

      return new ConfirmOrderItemBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, goodsNameText, goodsSpecsText, salePriceText, skuImg, totalGoodsPriceText);
    }
    // getResourceName yields the full resource name of the failing id, for example the entry for
    // sku_img when that image is absent. It throws Resources.NotFoundException itself if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
