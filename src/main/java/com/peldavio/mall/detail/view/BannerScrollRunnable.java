/*
 * Scrolls the observer's banner pager to the banner view's currentPosition.
 */
package com.peldavio.mall.detail.view;

public final class BannerScrollRunnable implements Runnable {

    public final BannerCurrentObserver observer;

    public BannerScrollRunnable(BannerCurrentObserver observer) {
        this.observer = observer;
    }


    @Override
    public void run() {
        // Reads currentPosition at run time, so the latest stored value wins.
        GoodsDetailHeaderBannerView bannerView = observer.bannerView;
        bannerView.viewPager.setCurrentItem(bannerView.currentPosition);
    }
}
