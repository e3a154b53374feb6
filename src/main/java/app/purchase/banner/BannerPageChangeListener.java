/*
 * Keeps the banner's dot indicators in step with the selected ViewPager page. Any page at or
 * beyond imageCount is treated as an overscroll: the listener posts an event asking to scroll to
 * the designer section and snaps the pager back to the last real image. When the product has a
 * cover video, the listener also sends a one-time exposure for each selected image URL after
 * position 0, using tagIndexMap on the shared banner view to remember which URLs were already
 * reported.
 */
package app.purchase.banner;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.peldavio.purchase.view.PurchaseGoodsDetailHeaderBannerView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import track.TrackEventBuilder;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PurchaseGoodsDetailHeaderBannerView bannerView;

    public BannerPageChangeListener(PurchaseGoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current page does nothing, so neither the dots nor the exposure tracking
        // change.
        if (position == this.bannerView.currentPage) return;

        int realImageCount = this.bannerView.imageCount;
        int selectedResId = this.bannerView.selectedDotRes;

        // With imageCount 4, positions 0 to 3 move the dot, and position 4 is the overscroll case.
        if (position < realImageCount) {
            // A single image has no dots to switch, so currentPage is left as it is.
            if (realImageCount > 1) {
                ((ImageView) this.bannerView.indicatorViews.get(position)).setImageResource(selectedResId);
                ((ImageView) this.bannerView.indicatorViews.get(this.bannerView.currentPage)).setImageResource(this.bannerView.unselectedDotRes);
                this.bannerView.currentPage = position;
            }
        } else {
            LiveEventBus.get("event_sscroll_to_designer",String.class).post("event_sscroll_to_designer");
            // The overscroll branch lights the last dot but does not update currentPage itself.
            this.bannerView.viewPager.setCurrentItem(this.bannerView.imageCount - 1);

            realImageCount = this.bannerView.imageCount;
            if (realImageCount > 1) {
                ((ImageView) this.bannerView.indicatorViews.get(realImageCount - 1)).setImageResource(selectedResId);
            }
        }
        // Tracking the exposure by image URL means that paging back to an image already shown
        // sends no second event.
        if (this.bannerView.spuInfo.getHasCoverVideo() == 1 && position > 0 &&!this.bannerView.tagIndexMap.containsKey(this.bannerView.spuInfo.getSpuImagesUrlList().get(position))) {
            TrackEventBuilder statisticsEventBuilder = android.support.v4.media.TrackHelper.startEvent("150616", "eventId", "150616");
            statisticsEventBuilder.setSpuId(this.bannerView.spuInfo.getSpuId());
            statisticsEventBuilder.setImageUrl(this.bannerView.spuInfo.getSpuImagesUrlList().get(position));
            statisticsEventBuilder.setPosition(position);
            statisticsEventBuilder.sendExposure();
            this.bannerView.tagIndexMap.put(this.bannerView.spuInfo.getSpuImagesUrlList().get(position),0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
