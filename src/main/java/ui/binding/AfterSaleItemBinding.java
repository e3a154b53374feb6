/*
 * Holds direct references to the views of one after-sale row so callers avoid repeated view
 * lookups. Both inflate methods create the row and pass it to bind, and bind also accepts a row
 * that already exists. bind resolves twelve children by ID in a fixed order and throws on the
 * first one absent. Otherwise it passes every view to the constructor, so each field of a returned
 * instance is final and non-null.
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
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_orders_aftersale. */
public final class AfterSaleItemBinding implements ViewBinding {
    /**
     * The root row view, returned by getRoot; being public, it can also be read directly.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView under a second name, since both fields are assigned from the one
     * constructor argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView brandSuffixText;

    @NonNull
    public final TextView designerNameText;

    @NonNull
    public final TextView realPayText;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView spuNameText;

    @NonNull
    public final TextView specsText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView refundTimeText;

    @NonNull
    public final ImageView skuImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatTextView refundTypeText;

    @NonNull
    public final AppCompatTextView descText;

    /**
     * Parameters are named after layout IDs, while the fields use other names, so the pairing is
     * purely positional: brandNameText goes into designerNameText, orderTime into refundTimeText,
     * tvStatusLeft into refundTypeText and tvStatusRight into descText. Reordering these
     * parameters without reordering the call in bind would silently swap views of the same type.
     */
    public AfterSaleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull TextView coGoodsPriceRealText, @NonNull TextView goodsCountText, @NonNull TextView goodsNameText, @NonNull TextView goodsSpecsText, @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull ImageView skuImg, @NonNull TextView totalGoodsPriceText, @NonNull AppCompatTextView tvStatusLeft, @NonNull AppCompatTextView tvStatusRight) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.brandSuffixText = brandNameSuffixText;
        this.designerNameText = brandNameText;
        this.realPayText = coGoodsPriceRealText;
        this.numText = goodsCountText;
        this.spuNameText = goodsNameText;
        this.specsText = goodsSpecsText;
        this.statusText = orderStatus;
        this.refundTimeText = orderTime;
        this.skuImage = skuImg;
        this.priceText = totalGoodsPriceText;
        this.refundTypeText = tvStatusLeft;
        this.descText = tvStatusRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AfterSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AfterSaleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params for it, and attaching happens
        // by hand below. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_orders_aftersale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AfterSaleItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the ID of the missing
        // view for the message below.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
        // Because lookups run in this order, only the first absent ID is reported: if both
        // order_status and sku_img are missing, the message names order_status.
        missingId: {
            id = R.id.brand_name_suffix_text;
            // findChildViewById searches the children of rootView, not rootView itself, and yields
            // null when nothing matches.
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.brand_name_text;
            TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameText == null) {
                break missingId;
            }

            id = R.id.co_goods_price_real_text;
            TextView coGoodsPriceRealText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsPriceRealText == null) {
                break missingId;
            }

            id = R.id.goods_count_text;
            TextView goodsCountText = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountText == null) {
                break missingId;
            }

            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.goods_specs_text;
            TextView goodsSpecsText = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpecsText == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.sku_img;
            ImageView skuImg = ViewBindings.findChildViewById(rootView, id);
            if (skuImg == null) {
                break missingId;
            }

            id = R.id.total_goods_price_text;
            TextView totalGoodsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalGoodsPriceText == null) {
                break missingId;
            }

            id = R.id.tv_status_left;
            AppCompatTextView tvStatusLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusLeft == null) {
                break missingId;
            }

            id = R.id.tv_status_right;
            AppCompatTextView tvStatusRight = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusRight == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException instead of the missing-view message.
            return new AfterSaleItemBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, coGoodsPriceRealText, goodsCountText, goodsNameText, goodsSpecsText, orderStatus, orderTime, skuImg, totalGoodsPriceText, tvStatusLeft, tvStatusRight);
        }
        // Converts the numeric ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
