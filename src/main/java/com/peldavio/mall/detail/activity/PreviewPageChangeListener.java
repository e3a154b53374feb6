/*
 * Page listener for ImageVideoPreviewActivity. When the product has a cover video, it posts a
 * scroll position on a LiveEventBus channel as pages are selected; scroll and state callbacks are
 * ignored. It dereferences the activity's spuInfo, which must not be null.
 */
package com.peldavio.mall.detail.activity;

import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImageVideoPreviewActivity activity;
    public PreviewPageChangeListener(final ImageVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // 有封面视频时，同步详情页的滚动位置
        if (activity.spuInfo.getHasCoverVideo() == 1) {
            // && binds tighter than ||. Page 0, the video, posts -1; page 1 posts 0, but only when
            // currentPosition is 0.
            if (position == 1 && activity.currentPosition == 0 || position == 0) {
                LiveEventBus.get("event_goods_detail_scroll_syna", Integer.class).post(position - 1);
            }
        }
    }

}
