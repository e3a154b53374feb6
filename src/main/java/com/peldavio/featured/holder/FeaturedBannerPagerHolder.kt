/*
 * Wraps the title-video banner binding, whose ivImg cover and videoView player
 * CampaignVideoListener reads through this holder.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeaturedTitleVideoBannerBinding

class FeaturedBannerPagerHolder(val binding: FeaturedTitleVideoBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setOnBannerClickListener(onBannerClickListener: FeaturedBannerViewHolder.BannerClickListener?) {
    }

}
