/*
 * Click handler for one page of the image banner. After a fast-click check, it reads the holder's
 * banner listener and takes the campaign row holder and the campaign from it. It then opens the
 * image at this listener's position through CampaignVideoHolder.openCampaign, along with that
 * image's cover URL.
 */
package com.peldavio.featured.holder;

import android.view.View;

import com.peldavio.common.bean.featured.NewFeaturedItemCampaign;

import java.util.ArrayList;

import app.util2.FastClickUtil;

/**
 * <p>类描述: 广告位点击事件
 */
public final class BannerItemClickListener implements View.OnClickListener {
    /**
     * Index into the campaign's image list; it must be below the list size, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final FeaturedBannerViewHolder holder;

    public BannerItemClickListener(FeaturedBannerViewHolder holder, NewFeaturedItemCampaign campaign, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(v)){
            return;
        }
        FeaturedBannerViewHolder.BannerClickListener bannerClickListener = holder.bannerClickListener;
        // With no listener set, the click does nothing.
        if (bannerClickListener != null) {
            // The holder's listener must be a SizeSelectCallback carrying the campaign row; any
            // other kind throws ClassCastException here.
            SizeSelectCallback listener = (SizeSelectCallback) bannerClickListener;
            CampaignVideoHolder campaignHolder = (CampaignVideoHolder) listener.getHolder();
            NewFeaturedItemCampaign campaign = (NewFeaturedItemCampaign) listener.getPayload();
            ArrayList<NewFeaturedItemCampaign> images = campaign.getImages();
            campaignHolder.openCampaign(images.get(this.position), campaign.getImages().get(this.position).getCoverImage());
        }
    }
}
