/*
 * Stores the header banner view for a pager video-play callback; it declares no methods beyond the
 * constructor.
 */
package app.purchase.banner;

import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment;
import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView;

public final class BannerCoverListener implements PurchaseGoodsBannerImageFragment.OnPagerVideoPlayListener {
    public final PurchaseGoodsDetailHeaderBannerView bannerView;

    public BannerCoverListener(PurchaseGoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }
}
