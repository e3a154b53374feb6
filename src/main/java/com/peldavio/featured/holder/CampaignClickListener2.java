/*
 * Click handler for a single campaign: unless FastClickUtil reports a fast click, it passes the
 * campaign and its cover image URL to the holder's openCampaign, which reports the click and
 * follows the campaign's app URL.
 */
package com.peldavio.featured.holder;

import android.view.View;

import com.peldavio.common.bean.featured.NewFeaturedItemCampaign;

import app.util2.FastClickUtil;

/**
 * <p>类描述: 广告点击监听
 */
public final class CampaignClickListener2 implements View.OnClickListener {
    public final NewFeaturedItemCampaign campaign;
    public final CampaignVideoHolder holder;

    public CampaignClickListener2(NewFeaturedItemCampaign campaign, CampaignVideoHolder holder) {
        this.holder = holder;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        String image = this.campaign.getCoverImage();
        holder.openCampaign(this.campaign, image);
    }
}
