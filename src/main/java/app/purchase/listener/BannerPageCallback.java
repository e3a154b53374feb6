package app.purchase.listener;

/**
 * Implementers receive page selection, scroll-state changes and data changes; there are no
 * defaults.
 */
public interface BannerPageCallback {

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onDataChanged();
}
