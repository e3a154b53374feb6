/*
 * After a campaign banner's cover image loads, shows or hides the label, title and subtitle views
 * according to whether each text is empty. It then configures the page's video player with the
 * campaign's cover video. The player is cached to external storage, made non-interactive and
 * tagged with the holder's position, and a CampaignVideoListener receives its playback callbacks.
 */
package com.peldavio.featured.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CampaignImageLoadListener(val campaign: NewFeaturedItemCampaign?, val holder: FeaturedBannerPagerHolder, val videoHolder: CampaignVideoHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide handle the failure in its default way.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // The label uses INVISIBLE and keeps its space, while the title and subtitle use GONE and
        // collapse.
        if (TextUtils.isEmpty(campaign?.label)) {
            holder.binding.labelView.visibility = View.INVISIBLE
        } else {
            holder.binding.labelView.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(campaign?.title)) {
            holder.binding.titleView.visibility = View.GONE
        } else {
            holder.binding.titleView.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(campaign?.subTitle)) {
            holder.binding.subTitleView.visibility = View.GONE
        } else {
            holder.binding.subTitleView.visibility = View.VISIBLE
        }

        holder.binding.videoView.apply {
            // The second argument turns on caching, with the view context's external cache
            // directory as the cache location.
            setUp(campaign?.coverVideo?.src, true, context?.externalCacheDir, "")
            setReleaseWhenLossAudio(true)
            setDismissControlTime(0)
            isClickable = false
            isEnabled = false
            isLongClickable = false
            playPosition = holder.position
            setIsTouchWiget(false)
            setVideoAllCallBack(CampaignVideoListener(holder, videoHolder, campaign, this))
        }
        // Returning false lets Glide still deliver the drawable to its target.
        return false
    }
}
