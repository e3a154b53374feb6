/*
 * Maps an observed banner index to a pager page, stores it on the banner view, and schedules
 * BannerScrollRunnable to scroll there after 400 ms.
 */
package com.peldavio.mall.detail.view;

import androidx.lifecycle.Observer;

public final class BannerCurrentObserver implements Observer<Integer> {

    public final GoodsDetailHeaderBannerView bannerView;

    public BannerCurrentObserver(GoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public void onChanged(Integer position) {
        // For example, with a cover video, index 2 becomes page 3.
        if (bannerView.spuInfo.getHasCoverVideo() == 1) {
            // 有视频时位置后移一位
            bannerView.currentPosition = position + 1;
        } else {
            bannerView.currentPosition = position;
        }
        bannerView.viewPager.postDelayed(new BannerScrollRunnable(this), 400L);
    }
}
