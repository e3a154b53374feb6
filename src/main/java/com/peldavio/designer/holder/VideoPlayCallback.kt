/*
 * Reacts to playback events of a designer video, and each override runs the base tracker callback
 * first. Leaving fullscreen tears the player down and returns to portrait. Finishing playback
 * refreshes the designer list shortly afterwards, and entering fullscreen shows a share button
 * only when the share data is complete.
 */
package com.peldavio.designer.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoPlayCallback(
     val shareBean: ShareBean,
     val holder: DesignerVideoViewHolder,
     val designerName: String
) : TrackerVideoCallBack() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        (holder.videoHelper?.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
        holder.videoHelper?.releaseVideoPlayer()
        holder.videoHelper?.getGsyVideoPlayer()?.release()
        holder.orientationUtils?.backToProtVideo()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        // The refresh waits 100 ms and is posted through the player view, so nothing is scheduled
        // if the helper or player is null.
        holder.videoHelper?.getGsyVideoPlayer()?.postDelayed(
            { holder.designerAdapter.notifyDataSetChanged() },
            100
        )
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
        // Both image and path must be non-empty; if either is missing, the share button is neither
        // shown nor given a listener.
        if (TextUtils.isEmpty(shareBean.image) || TextUtils.isEmpty(shareBean.path)) {
            return
        }
        (holder.videoHelper?.getGsyVideoPlayer()?.fullWindowPlayer as CustomVideoPlayerView).setShareVisible(
            true
        )
        (holder.videoHelper?.getGsyVideoPlayer()?.fullWindowPlayer as? CustomVideoPlayerView)?.setOnShareClickListener(
            ShareClickListener(shareBean, holder, designerName)
        )
    }
}
