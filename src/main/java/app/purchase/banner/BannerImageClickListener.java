/*
 * Handles a tap on a banner image by sending a click event carrying the product's SPU id and the
 * tapped image URL and position, then opening the image and video preview.
 */
package app.purchase.banner;

import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment;
import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView;

import app.route.MallRouter;
import track.TrackEventBuilder;

public final class BannerImageClickListener implements PurchaseGoodsBannerImageFragment.OnImageVideoClickListener {

    public final PurchaseGoodsDetailHeaderBannerView bannerView;

    public BannerImageClickListener(PurchaseGoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onImageClick(int sPosition, int viewPagerPosition) {
        TrackEventBuilder statisticsEventBuilder = android.support.v4.media.TrackHelper.startEvent("150615", "eventId", "150615");
        statisticsEventBuilder.setSpuId(this.bannerView.spuInfo.getSpuId());
        // The value of sPosition must be a valid index into the product's image URL list, because
        // otherwise get throws before the event is sent.
        statisticsEventBuilder.setImageUrl(this.bannerView.spuInfo.getSpuImagesUrlList().get(sPosition));
        statisticsEventBuilder.setPosition(sPosition);
        statisticsEventBuilder.sendClick();

        // Both positions are passed on, and the preview uses the pager position alongside the
        // image index.
        MallRouter.openImageVideoPreview(sPosition, this.bannerView.spuInfo, viewPagerPosition);
    }
}
