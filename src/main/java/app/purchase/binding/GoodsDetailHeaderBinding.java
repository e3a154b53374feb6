/*
 * Inflates the goods detail header layout, attaches it to the given parent and wraps its banner
 * and text views in a ViewBinding. inflate checks eleven child ids in a fixed order through
 * ViewFinder.findChildViewById, keeping the last id tried so the first missing one can be named in
 * a NullPointerException. The error image, error tip, header view, sold-out layout and description
 * view only have to exist. The banner and five text views are stored, and the binding's root is
 * the inflated view cast to FrameLayout.
 */
package app.purchase.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.peldavio.purchase.R;
import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView;
import views.ViewFinder;

public final class GoodsDetailHeaderBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final PurchaseGoodsDetailHeaderBannerView bannerView;

    @NonNull
    public final TextView discountPriceText;

    @NonNull
    public final TextView brandTitleText;

    @NonNull
    public final TextView spuNameText;

    @NonNull
    public final TextView spuPriceText;

    @NonNull
    public final TextView spuSubTitleText;

    public GoodsDetailHeaderBinding(@NonNull FrameLayout rootLayout, @NonNull PurchaseGoodsDetailHeaderBannerView bannerView,
                                    @NonNull TextView discountPriceText, @NonNull TextView brandTitleText,
                                    @NonNull TextView spuNameText, @NonNull TextView spuPriceText, @NonNull TextView spuSubTitleText) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.discountPriceText = discountPriceText;
        this.brandTitleText = brandTitleText;
        this.spuNameText = spuNameText;
        this.spuPriceText = spuPriceText;
        this.spuSubTitleText = spuSubTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates without attaching, so the addView call below decides when the view joins
        // parent.
        View root = inflater.inflate(R.layout.purchase_layout_goods_detail_header_view, parent, false);
        // parent must be non-null for this call, and the view is added before any lookup, so a
        // missing id throws after the view is already in parent.
        parent.addView(root);
        // The last id looked up names the missing view when a lookup fails.
        int id;
        // Every failed lookup drops out of this block, with id still naming the view that was not
        // found.
        missingId:
        {
            // Lookups run in a fixed order, so with several ids missing the error names the first
            // one, errorImg ahead of the rest.
            id = R.id.errorImg;
            ImageView errorImg = (ImageView) ViewFinder.findChildViewById(id, root);
            if (errorImg != null) {
                id = R.id.errorTip;
                TextView errorTip = (TextView) ViewFinder.findChildViewById(id, root);
                if (errorTip != null) {
                    id = R.id.header_view;
                    LinearLayout headerView = (LinearLayout) ViewFinder.findChildViewById(id, root);
                    if (headerView != null) {
                        id = R.id.layout_sold_out;
                        RelativeLayout layoutSoldOut = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                        if (layoutSoldOut != null) {
                            id = R.id.ll_goods_desc_view;
                            LinearLayout descView = (LinearLayout) ViewFinder.findChildViewById(id, root);
                            if (descView != null) {
                                id = R.id.rl_pagerView;
                                // The banner is the first view in the chain that the binding keeps
                                // as a field.
                                PurchaseGoodsDetailHeaderBannerView bannerView = (PurchaseGoodsDetailHeaderBannerView) ViewFinder.findChildViewById(id, root);
                                if (bannerView != null) {
                                    id = R.id.tv_discount_price;
                                    TextView discountPriceText = (TextView) ViewFinder.findChildViewById(id, root);
                                    if (discountPriceText != null) {
                                        id = R.id.tv_spu_brand_title;
                                        TextView brandTitleText = (TextView) ViewFinder.findChildViewById(id, root);
                                        if (brandTitleText != null) {
                                            id = R.id.tv_spu_name;
                                            TextView spuNameText = (TextView) ViewFinder.findChildViewById(id, root);
                                            if (spuNameText != null) {
                                                id = R.id.tv_spu_price;
                                                TextView spuPriceText = (TextView) ViewFinder.findChildViewById(id, root);
                                                if (spuPriceText != null) {
                                                    id = R.id.tv_spu_sub_title;
                                                    TextView spuSubTitleText = (TextView) ViewFinder.findChildViewById(id, root);
                                                    if (spuSubTitleText != null) {
                                                        // The FrameLayout cast is checked only here, after
                                                        // all eleven lookups succeed, so a different root
                                                        // element fails at this point.
                                                        return new GoodsDetailHeaderBinding((FrameLayout) root, bannerView,
                                                                discountPriceText, brandTitleText, spuNameText, spuPriceText, spuSubTitleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, since the success path has already
            // returned.
            break missingId;
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
