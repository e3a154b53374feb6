/*
 * Glide request listener for a CampaignVideoHolder. Once an image load succeeds, it sets the
 * visibility of the prompt, title and subtitle texts from whether the campaign supplies each
 * string, and a failed load changes nothing.
 */
package com.peldavio.featured.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign;

/**
 * <p>类描述: 图片加载监听
 */
public final class CampaignVisibilityListener implements RequestListener {
    public final NewFeaturedItemCampaign campaign;
    public final CampaignVideoHolder holder;

    public CampaignVisibilityListener(NewFeaturedItemCampaign campaign, CampaignVideoHolder holder) {
        this.holder = holder;
        this.campaign = campaign;
    }
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // A missing label hides promptText with INVISIBLE, which keeps its space, while missing
        // title or subtitle text uses GONE and collapses the view.
        if (TextUtils.isEmpty(campaign.getLabel())) {
            holder.binding.promptText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.promptText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(campaign.getTitle())) {
            holder.binding.titleText.setVisibility(View.GONE);
        } else {
            holder.binding.titleText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(campaign.getSubTitle())) {
            holder.binding.subTitleText.setVisibility(View.GONE);
        } else {
            holder.binding.subTitleText.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide still deliver the image to its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // No text visibility changes on failure, and returning false leaves Glide's own error
        // handling in place.
        return false;
    }
}
