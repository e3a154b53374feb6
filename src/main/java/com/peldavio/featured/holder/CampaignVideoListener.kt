/*
 * Reacts to GSY video player callbacks for a campaign video shown in a banner. When the video is
 * prepared, it hides the holder's cover image ivImg. When playback completes or the blank area is
 * clicked, it shows the cover again. On error, stop or completion, it restarts the banner's
 * auto-loop so the carousel moves on. Clicks on the blank area, normal or fullscreen, open the
 * campaign's appUrl through DeepLinkDispatcher. All the state it touches lives in the two holders'
 * bindings.
 */
package com.peldavio.featured.holder

import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import com.peldavio.video.view.EmptyControlVideo
import viewutil.ViewUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class CampaignVideoListener(
    val holder: FeaturedBannerPagerHolder,
    val bannerHolder: CampaignVideoHolder,
    val campaign: NewFeaturedItemCampaign?,
    val video: EmptyControlVideo
) : GSYSampleCallBack() {
    override fun onPrepared(type: String?, vararg extra: Any) {
        super.onPrepared(type, *extra)
        holder.binding.root.postDelayed({
        }, 200)
        // The cover is hidden only once the video is ready, so the image stays in place while
        // loading.
        ViewUtils.setVisible(holder.binding.ivImg, false)


    }

    override fun onStartPrepared(type: String?, vararg extra: Any) {
        super.onStartPrepared(type, *extra)
    }

    override fun onPlayError(type: String?, vararg extra: Any) {
        super.onPlayError(type, *extra)
        // Restarting the loop here keeps the banner moving after a failed video instead of staying
        // on that page.
        bannerHolder.binding.banner.isAutoLoop(true)
        bannerHolder.binding.banner.start()
    }

    override fun onClickStop(type: String?, vararg extra: Any) {
        super.onClickStop(type, *extra)
        bannerHolder.binding.banner.isAutoLoop(true)
        bannerHolder.binding.banner.start()
    }

    override fun onComplete(type: String?, vararg extra: Any) {
        super.onComplete(type, *extra)
        ViewUtils.setVisible(holder.binding.ivImg, true)
        LogUtils.e("onComplete")
        bannerHolder.binding.banner.isAutoLoop(true)
        bannerHolder.binding.banner.start()
    }

    override fun onClickBlankFullscreen(type: String?, vararg extra: Any) {
        super.onClickBlankFullscreen(type, *extra)
        // The uri stays null when campaign or appUrl is null, and it is passed on as is.
        val videoUrl = campaign?.appUrl
        val uri = videoUrl?.let { Uri.parse(it) }
        DeepLinkDispatcher.handleUri(video.context, uri)
    }

    override fun onAutoComplete(type: String?, vararg extra: Any?) {
        super.onAutoComplete(type, *extra)
        ViewUtils.setVisible(holder.binding.ivImg, true)
        bannerHolder.binding.banner.isAutoLoop(true)
        // The 100 ms loop time is set just before start() and put back to 3000 ms right after. The
        // value in force when start() runs is therefore the short one.
        bannerHolder.binding.banner.setLoopTime(100L)
        bannerHolder.binding.banner.start()
        bannerHolder.binding.banner.setLoopTime(3000L)
    }

    override fun onClickBlank(type: String?, vararg extra: Any) {
        super.onClickBlank(type, *extra)
        val videoUrl = campaign?.appUrl
        val uri = videoUrl?.let { Uri.parse(it) }
        DeepLinkDispatcher.handleUri(video.context, uri)
        // Unlike the fullscreen click, this also releases this player and all GSY videos and shows
        // the cover again, so nothing keeps playing behind the opened page.
        holder.binding.videoView.release()
        GSYVideoManager.releaseAllVideos()
        ViewUtils.setVisible(holder.binding.ivImg, true)
    }
}
