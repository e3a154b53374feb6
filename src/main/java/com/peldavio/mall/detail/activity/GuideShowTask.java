/*
 * Timer task that finds the detail list's view holder at a given layout position and posts a
 * holder-specific step onto that holder's root view, then records in the cache store that the
 * guide has been shown. The kind of holder decides which step class and which integer argument are
 * posted. Posting to the view queues the step on the UI thread instead of running it on the timer
 * thread.
 */
package com.peldavio.mall.detail.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.CacheStoreKt;
import com.peldavio.mall.detail.holder.GoodsDetailMatchHolder;
import com.peldavio.mall.detail.holder.SpuInfoViewHolder;
import com.peldavio.mall.detail.holder.VideoModuleHolder;

import java.util.TimerTask;
import ui.binding.GoodsDetailBinding;

public final class GuideShowTask extends TimerTask {
    private final GoodsDetailActivity activity;
    private final int position;

    public GuideShowTask(final GoodsDetailActivity activity,final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Returns null when no holder is laid out at that position; then no step is posted, but
        // the flag below is still written.
        RecyclerView.ViewHolder viewHolder = activity.viewBinding.recycleView.findViewHolderForLayoutPosition(position);
        if (viewHolder instanceof GoodsDetailMatchHolder) {
            GoodsDetailMatchHolder matchHolder = (GoodsDetailMatchHolder) viewHolder;
            matchHolder.binding.rootView.post(new androidx.appcompat.app.PostedUiStep(matchHolder, 10));
        } else if (viewHolder instanceof SpuInfoViewHolder) {
            SpuInfoViewHolder spuInfoViewHolder = (SpuInfoViewHolder) viewHolder;
            spuInfoViewHolder.binding.rootLayout.post(new androidx.appcompat.app.PostedViewStep(spuInfoViewHolder, 5));
        } else if (viewHolder instanceof VideoModuleHolder) {
            VideoModuleHolder videoModuleHolder = (VideoModuleHolder) viewHolder;
            videoModuleHolder.binding.rootView.post(new androidx.appcompat.app.PostedViewStep(videoModuleHolder, 4));
        }
        // Written on every run, whichever branch was taken, or none.
        CacheStoreKt.putBoolean("goods_detail_guide_show", true);
    }
}
