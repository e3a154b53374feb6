package com.peldavio.featured.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign

/**
 * Shows the texts of an image banner page only once its cover has loaded: a missing label keeps
 * its space, a missing title or subtitle collapses. Returning false lets the target still get the
 * result.
 */
class FeaturedBannerListener(
    val holder: FeaturedBannerViewHolder,
    val campaign: NewFeaturedItemCampaign?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val binding = holder.binding
        binding.labelText.visibility = if (TextUtils.isEmpty(campaign?.label)) View.INVISIBLE else View.VISIBLE
        binding.titleText.visibility = if (TextUtils.isEmpty(campaign?.title)) View.GONE else View.VISIBLE
        binding.subTitleText.visibility = if (TextUtils.isEmpty(campaign?.subTitle)) View.GONE else View.VISIBLE
        return false
    }
}
