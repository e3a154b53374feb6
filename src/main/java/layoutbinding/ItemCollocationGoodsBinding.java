/*
 * Wraps item_collocation_goods, one goods card, so an adapter reaches its two images and eight
 * text views as fields. The root LinearLayout is itself the llItem field and is not looked up by
 * id. The inflate overloads differ only in whether the new card is added to parent. Each ends in
 * bind, which collects the nine children by id in a fixed order and throws, naming the id, at the
 * first one absent.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_collocation_goods: one collocation goods card. */
public final class ItemCollocationGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivNewGoods;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvBrandSuffix;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvColorCount;

    @NonNull
    public final TextView tvSellOut;

    /**
     * Every argument is stored unchanged; bind passes the root, cast to LinearLayout, as llItem.
     */
    public ItemCollocationGoodsBinding(@NonNull LinearLayout llItem, @NonNull ImageView ivGoods, @NonNull ImageView ivNewGoods, @NonNull TextView tvBrand, @NonNull TextView tvBrandSuffix, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvColorCount, @NonNull TextView tvSellOut) {
        this.llItem = llItem;
        this.ivGoods = ivGoods;
        this.ivNewGoods = ivNewGoods;
        this.tvBrand = tvBrand;
        this.tvBrandSuffix = tvBrandSuffix;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvColorCount = tvColorCount;
        this.tvSellOut = tvSellOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // getRoot and llItem return the same view, the card's LinearLayout.
        return llItem;
    }

    @NonNull
    public static ItemCollocationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container here, and the card is
        // not attached.
        return inflate(inflater, null, false);
    }

    /** Inflated against parent for its layout params but not attached: the caller adds llItem. */
    @NonNull
    public static ItemCollocationGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemCollocationGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater; the branch below adds the view instead,
        // so the returned binding is the same either way.
        View root = inflater.inflate(R.layout.item_collocation_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollocationGoodsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id of the first
        // missing child. ivGoods is checked first and tvSellOut last, so when both are absent the
        // message names iv_goods.
        missingId: {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_new_goods;
            ImageView ivNewGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivNewGoods == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_brand_suffix;
            TextView tvBrandSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandSuffix == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.tv_color_count;
            TextView tvColorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvColorCount == null) {
                break missingId;
            }

            id = R.id.tv_sell_out;
            TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSellOut == null) {
                break missingId;
            }

            // The root view must be a LinearLayout; any other type fails this cast with
            // ClassCastException.
            return new ItemCollocationGoodsBinding((LinearLayout) rootView, ivGoods, ivNewGoods, tvBrand, tvBrandSuffix, tvName, tvPrice, tvSalePrice, tvColorCount, tvSellOut);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the id as it is written in the layout rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
