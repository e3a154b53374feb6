package app.purchase.listener;

/**
 * Told when a goods card's image banner is tapped.
 */
public interface OnBannerClickCallback {

    void onBannerClick();
}
