/*
 * Receives an Integer image position from LiveData and, 400 ms later, moves the banner pager to
 * it, adding one when getHasCoverVideo() is 1 to allow for an extra leading page.
 */
package app.purchase.banner;

import androidx.lifecycle.Observer;

import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView;

public final class BannerPositionObserver implements Observer {
    public final PurchaseGoodsDetailHeaderBannerView bannerView;

    public BannerPositionObserver(PurchaseGoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onChanged(Object value) {
        Integer position = (Integer) value;
        if (this.bannerView.spuInfo.getHasCoverVideo() == 1) {
            // For example, image position 2 becomes page 3 when there is a cover video.
            this.bannerView.lastVisibleIndex = position + 1;
        } else {
            this.bannerView.lastVisibleIndex = position;
        }
        this.bannerView.viewPager.postDelayed(
                new BannerScrollRunnable(this), 400L
        );
    }
}
