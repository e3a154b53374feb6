/*
 * Contract for a banner page callback that also exposes its indicator view and configuration and
 * receives scroll position updates.
 */
package app.indicator;

import android.view.View;

import com.youth.banner.config.IndicatorConfig;
import app.purchase.listener.BannerPageCallback;

public interface IndicatorHost extends BannerPageCallback {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageScrolled(int initialPosition, int currentPosition);
}
