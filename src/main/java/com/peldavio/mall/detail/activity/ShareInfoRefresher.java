/*
 * Builds a listener that, on each screenshot, schedules a delayed task on the preview activity;
 * when the task runs, it copies the product's first image, name, designer, id and brand into the
 * share info and opens the share detail page. The task reads the activity's spuInfo when it runs,
 * not when the screenshot fires, so any change made in between is used.
 */
package com.peldavio.mall.detail.activity;

import com.peldavio.common.bean.mall.SpuInfo;

import screenshot.MediaHelper;

import org.jetbrains.annotations.NotNull;

import app.route.WebRouter;

public final class ShareInfoRefresher implements MediaHelper.MediaListener {
    public final ImageVideoPreviewActivity activity;

    public ShareInfoRefresher(ImageVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScreenShot(@NotNull String url) {
        // The delay of 300 goes through the activity's own postDelayed; the screenshot URL is not
        // used.
        activity.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ShareInfoRefresher refresher = ShareInfoRefresher.this;
                SpuInfo spuInfo = refresher.activity.spuInfo;
                // Both spuInfo and its share info must exist, or nothing is filled in or opened;
                // an empty image list would throw at get(0).
                if (spuInfo != null && spuInfo.getShareInfo() != null) {
                    if (refresher.activity.spuInfo.getHasCoverVideo() == 1) {
                        refresher.activity.spuInfo.getShareInfo().setOrigImage(refresher.activity.spuInfo.getSpuImagesUrlList().get(0));
                    } else {
                        refresher.activity.spuInfo.getShareInfo().setOrigImage(refresher.activity.spuInfo.getSpuImagesUrlList().get(0));
                    }
                    refresher.activity.spuInfo.getShareInfo().setWechatCircleContent(refresher.activity.spuInfo.getSpuName());
                    refresher.activity.spuInfo.getShareInfo().setDesignerInfo(refresher.activity.spuInfo.getDesigner());
                    refresher.activity.spuInfo.getShareInfo().setSpuName(refresher.activity.spuInfo.getSpuName());
                    refresher.activity.spuInfo.getShareInfo().setSpuId(refresher.activity.spuInfo.getSpuId());
                    refresher.activity.spuInfo.getShareInfo().setGoodsBrandVo(refresher.activity.spuInfo.getGoodsBrandVo());
                    WebRouter.openWechatShareDetail(refresher.activity.spuInfo.getShareInfo());
                }
            }
        }, 300L);
    }
}
