/*
 * Close handler for the image search tip: hides the tip view with GONE and stores false under the
 * cache key main_tusou_is_show.
 */
package app.ui.tracking;

import android.view.View;

import app.cache.CacheStoreKt;

import databinding.FeaturedListBinding;

public final class ImageSearchCloseListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        this.owner.viewBinding.imageSearchTipView.setVisibility(View.GONE);
        CacheStoreKt.putBoolean("main_tusou_is_show", false);
    }

    public ImageSearchCloseListener(HomeFragment owner) {
        this.owner = owner;
    }
    public final HomeFragment owner;

}
