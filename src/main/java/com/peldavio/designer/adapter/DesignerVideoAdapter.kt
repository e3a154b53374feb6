/*
 * Lists designer items and plays a chosen item's video in a small window through the shared
 * smallVideoHelper. onBindViewHolder hands each holder the adapter, the helper and fixed page
 * settings. notifyVideo marks the chosen row, parses its video source, configures the player
 * builder with tracking ids and callbacks, and then starts playback. When playback completes, a
 * DeferredActionRunnable is posted that releases the player and rebinds the row, unless the
 * activity is in full screen.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.designer.DesignerItemAction
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import app.goods.DesignerItemBinding
import app.richtext.holder.DesignerItemViewHolder
import listener.AdapterClickListener
import app.util4.GsonUtils

import java.util.ArrayList

class DesignerVideoAdapter(context: CommonActivity<*>, helper: DesignerItemAction) :
    AbsNotifyVideoAdapter<DesignerItemViewHolder>() {
    val context: Context = context
    val helper: DesignerItemAction = helper
    /**
     * Filled by callers. getItemCount and notifyVideo read it directly, so changes need a notify
     * call before RecyclerView sees them.
     */
    val items: ArrayList<DesignerItemInfo> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The holder fields are set before bindData, which runs last. pageSource is always 0 and
     * channelId is always null here.
     */
    override fun onBindViewHolder(holder: DesignerItemViewHolder, position: Int) {
        val data = items[position]
        val videoHelper = smallVideoHelper
        holder.videoAdapter = this
        holder.videoHelper = videoHelper
        holder.pageSource = 0
        holder.channelId = null
        holder.bindData(position, context, data, helper)
    }

    override fun notifyVideo(position: Int) {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // Only the upper bound is checked. With 3 items, a position of 3 or more returns without
        // playing anything.
        if (items.size <= position) {
            return
        }
        val dataBean = items[position]
        if (!TextUtils.isEmpty(dataBean.videoSrc)) {
            // Recorded before notifyDataSetChanged, so every row is rebound after the play
            // position changes.
            smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
            notifyDataSetChanged()
             dataBean.videoSrc.let {
                 val videoSrcInfo = GsonUtils.fromJson(
                     VideoSrcInfo::class.java,
                     it
                 )
                 // If the JSON parses to null, nothing is played, even though the rows were
                 // already refreshed above.
                 videoSrcInfo?.let {
                     smallVideoHelper.gsyVideoOptionBuilder.setUrl(it.url)
                     smallVideoHelper.gsyVideoOptionBuilder
                         .setVideoAllCallBack(object : TrackerVideoCallBack() {
                             // After completion, the release is posted 100 ms later with action 0,
                             // and that action casts the target back to DesignerVideoAdapter.
                             override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                 super.onAutoComplete(url, *objects)
                                 //執行原先的邏輯 關閉資源
                                 smallVideoHelper.gsyVideoPlayer.postDelayed(
                                     DeferredActionRunnable(
                                         this@DesignerVideoAdapter,
                                         position,
                                         0
                                     ), 100
                                 )
                             }

                             override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                                 super.onQuitFullscreen(url, *objects)
                                 // 儲存聲音大小
                                 (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView)
                                     .notifyVoice()
                                 // On leaving full screen, only a video that had finished is
                                 // released and its row rebound. Otherwise the player is left as
                                 // it is.
                                 if (smallVideoHelper.gsyVideoPlayer.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                                     //釋放資源
                                     smallVideoHelper.releaseVideoPlayer()
                                     smallVideoHelper.gsyVideoPlayer.release()
                                     //回退到小窗口
                                     notifyItemChanged(position)
                                 }

                                 orientationUtils?.backToProtVideo()
                             }

                         }.setHelper(
                             smallVideoHelper
                         ).setDesignerId(dataBean.designerUid)
                             .setSpuId(dataBean.relationId)
                             .setUid(dataBean.uid).setContId(dataBean.contId))
                     // Playback starts only after the URL and callbacks are set on the builder.
                     // The title and back buttons are hidden after the start.
                     smallVideoHelper.startPlay()
                     smallVideoHelper.gsyVideoPlayer.titleTextView.visibility = View.GONE
                     smallVideoHelper.gsyVideoPlayer.backButton.visibility = View.GONE
                     smallVideoHelper.gsyVideoPlayer.fullscreenButton
                         .setOnClickListener(AdapterClickListener(this, 1))
                 }
             }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerItemViewHolder {
        return DesignerItemViewHolder(DesignerItemBinding.inflate(LayoutInflater.from(context), parent))
    }


}
