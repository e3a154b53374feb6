/*
 * Video-play listener for the banner pages that only holds the banner view; it declares no methods
 * of its own.
 */
package com.peldavio.mall.detail.view;

import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment;

/**
 * 视频轮播页播放回调
 */
public final class BannerVideoCallback implements GoodsBannerImageFragment.OnPagerVideoPlayListener {

    public final GoodsDetailHeaderBannerView bannerView;

    public BannerVideoCallback(GoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

}
