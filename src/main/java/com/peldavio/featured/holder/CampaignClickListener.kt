/*
 * Click handler for a campaign banner page that opens the campaign's appUrl as a deep link, then
 * releases this page's video player and every other player, and shows the still image again.
 */
package com.peldavio.featured.holder

import android.content.Context
import android.net.Uri
import android.view.View
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import viewutil.ViewUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

class CampaignClickListener(val campaign: NewFeaturedItemCampaign?, val context: Context?, val holder: FeaturedBannerPagerHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // context must be non-null, or the !! throws NullPointerException before anything else
        // runs.
        DeepLinkDispatcher.handleUri(context!!, Uri.parse(campaign?.appUrl))
        holder.binding.videoView.apply {
            release()
        }
        GSYVideoManager.releaseAllVideos()
        ViewUtils.setVisible(holder.binding.imageView, true)
    }
}
