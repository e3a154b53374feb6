package com.peldavio.mall.detail.view;

import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment;

import app.route.MallRouter;
import track.TrackEventBuilder;

/**
 * 轮播项目 大图预览监听
 */
public final class BannerItemClickListener implements GoodsBannerImageFragment.OnImageVideoClickListener {

    public final GoodsDetailHeaderBannerView bannerView;

    public BannerItemClickListener(GoodsDetailHeaderBannerView bannerView) {
        this.bannerView = bannerView;
    }

    /**
     * A banner page was tapped: the preview opens at that page, and a cover video resumes from
     * the banner's video position.
     */
    @Override
    public final void onImageClick(int position, String imgUrl) {
        onBannerImageClick(position, bannerView.getVideoPosition());
    }

    /**
     * position must index spuImagesUrlList. That image's URL is reported before the preview opens
     * at the same position.
     */
    public final void onBannerImageClick(int position, int imageType) {
        TrackEventBuilder builder = new TrackEventBuilder("150615");
        builder.setSpuId(bannerView.spuInfo.getSpuId());
        builder.setImageUrl(bannerView.spuInfo.getSpuImagesUrlList().get(position));
        builder.setPosition(position);
        builder.report();
        MallRouter.openImageVideoPreview(position, bannerView.spuInfo, imageType);
    }

}
