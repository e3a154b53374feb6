/*
 * Reacts to player events for a designer video item, reaching the player through the holder's
 * videoHelper. On auto-complete it posts a delayed step to the player. On entering fullscreen it
 * shows a share button when the share model has both an image and a path. On quitting fullscreen
 * it updates the player's voice, releases the players and calls backToProtVideo on
 * orientationUtils.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import androidx.activity.DelayedScreenStep
import com.peldavio.common.bean.designer.DesignerHomeConversation
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DesignerVideoCallback(
        val conversation: DesignerHomeConversation?,
        val holder: DesignerItemViewHolder) : TrackerVideoCallBack() {

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        // The step is posted 100 ms later on the player view. Nothing is posted when videoHelper
        // or its player is null.
        holder.videoHelper?.gsyVideoPlayer?.postDelayed(DelayedScreenStep(holder, 4), 100)
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
        // Both the share image and the share path must be non-empty; otherwise the fullscreen
        // player's share button is left untouched.
        if (!TextUtils.isEmpty(conversation?.horizontalVideo?.shareModel?.image) && !TextUtils.isEmpty(conversation?.horizontalVideo?.shareModel?.path)) {
            (holder.videoHelper?.gsyVideoPlayer?.fullWindowPlayer as CustomVideoPlayerView).setShareVisible(true)
            (holder.videoHelper?.gsyVideoPlayer?.fullWindowPlayer as CustomVideoPlayerView).setOnShareClickListener(ShareClickAndHeaderListener(conversation, holder))
        }
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)
        (holder.videoHelper?.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
        // Release order: first the helper's player, then the player itself, then every video held
        // by GSYVideoManager, and only after that the orientation call.
        holder.videoHelper?.releaseVideoPlayer()
        holder.videoHelper?.gsyVideoPlayer?.release()
        GSYVideoManager.releaseAllVideos()
        holder.orientationUtils?.backToProtVideo()
    }
}
