/*
 * A delayed step posted by BannerPositionObserver that reads lastVisibleIndex when it runs rather
 * than when posted, then moves the pager there.
 */
package app.purchase.banner;

public final class BannerScrollRunnable implements Runnable {
    public final BannerPositionObserver owner;

    public BannerScrollRunnable(BannerPositionObserver owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.bannerView.viewPager.setCurrentItem(this.owner.bannerView.lastVisibleIndex);
    }
}
