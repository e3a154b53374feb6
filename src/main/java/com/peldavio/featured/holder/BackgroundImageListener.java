/*
 * Glide request listener for a CampaignVideoHolder: when a load succeeds, it copies whatever
 * drawable the holder's coverView currently shows onto the background of the binding's
 * frameLayout, and a failed load changes nothing.
 */
package com.peldavio.featured.holder;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * <p>类描述: 背景图设置
 */
public final class BackgroundImageListener implements RequestListener {
    public final CampaignVideoHolder holder;

    public BackgroundImageListener(CampaignVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(
            Object resource,
            Object model,
            Target target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        Drawable drawable = (Drawable) resource;
        // With no drawable on coverView, the frameLayout keeps its present background.
        if (holder.coverView.getDrawable() != null) {
            holder.binding.frameLayout.setBackground(holder.coverView.getDrawable());
        }
        // Returning false lets Glide go on to hand the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
