/*
 * A banner page-change listener whose onPageScrolled defaults to a no-op, so implementers supply
 * only the selection, scroll-state and data-change handlers.
 */
package app.purchase.listener;

public interface BannerPageCallback extends com.youth.banner.listener.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onDataChanged();
}
