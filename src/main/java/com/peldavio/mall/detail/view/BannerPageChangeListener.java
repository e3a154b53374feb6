/*
 * Keeps the banner's dot indicators in step with the selected page. A swipe onto the page past the
 * last dot becomes a scroll-to-designer event plus a snap back. When the goods has a cover video,
 * each image page gets a one-time exposure report. All state it reads and changes lives on the
 * banner view.
 */
package com.peldavio.mall.detail.view;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import track.TrackEventBuilder;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GoodsDetailHeaderBannerView bannerView;

    public BannerPageChangeListener(GoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the page already marked as selected changes nothing and reports nothing.
        if (position == bannerView.selectedIndex) {
            return;
        }
        int origin = bannerView.indicatorCount;
        int selectedIndicator = bannerView.selectedIndicatorRes;

        if (position < origin) {
            // 更新指示器选中状态
            if (origin > 1) {
                ((ImageView) bannerView.imageList.get(position)).setImageResource(selectedIndicator);
                ((ImageView) bannerView.imageList.get(bannerView.selectedIndex))
                        .setImageResource(bannerView.unselectedIndicatorRes);
                bannerView.selectedIndex = position;
            }
        } else if (position >= origin) {
            // This is the extra trailing page. For example, with 5 dots, reaching page 5 posts the
            // event and jumps back to page 4 with the last dot lit. selectedIndex is left
            // unchanged.
            LiveEventBus.get("event_sscroll_to_designer", String.class)
                    .post("event_sscroll_to_designer");
            bannerView.viewPager.setCurrentItem(bannerView.indicatorCount - 1);
            int count = bannerView.indicatorCount;
            if (count > 1) {
                ((ImageView) bannerView.imageList.get(count - 1)).setImageResource(selectedIndicator);
            }
        }

        // 视频轮播埋点
        if (bannerView.spuInfo.getHasCoverVideo() == 1 && position > 0) {
            // trackedItems acts as a seen-set keyed by image URL, so each image is reported once
            // per banner view.
            if (!bannerView.trackedItems.containsKey(bannerView.spuInfo.getSpuImagesUrlList().get(position))) {
                TrackEventBuilder builder = new TrackEventBuilder("150616");
                builder.setSpuId(bannerView.spuInfo.getSpuId());
                builder.setImageUrl(bannerView.spuInfo.getSpuImagesUrlList().get(position));
                builder.setPosition(position);
                builder.reportExposure();
                bannerView.trackedItems.put(bannerView.spuInfo.getSpuImagesUrlList().get(position), 0);
            }


        }
    }
}
