/*
 * Receives a possibly null ConfigInfo for a HomeFragment. A non-null one sets the image search
 * view VISIBLE or GONE from its switch and schedules a RefreshRunnable.
 */
package app.ui.tracking;

import com.peldavio.common.bean.config.ConfigInfo;

import databinding.FeaturedListBinding;

import kotlin.jvm.functions.Function1;

public final class ConfigCallback implements Function1 {
    public final HomeFragment owner;

    @Override
    public final Object invoke(Object value) {
        ConfigInfo info = (ConfigInfo) value;
        HomeFragment fragment = this.owner;
        if (info != null) {
            fragment.viewBinding.imageSearchView
                    .setVisibility(info.getImageSearchSwitch() ? 0 : 8);
            // The delay is 2000L; RefreshRunnable checks visibility again when it runs, so a
            // fragment hidden by then skips the refresh.
            fragment.postDelayed(new RefreshRunnable(fragment), 2000L);
        } else {
            fragment.getClass();
        }
        return null;
    }

    public ConfigCallback(HomeFragment owner) {
        this.owner = owner;
    }
}
