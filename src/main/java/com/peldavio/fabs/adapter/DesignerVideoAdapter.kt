/*
 * Shows a list of DesignerItemInfo rows, plus an optional trailing footer row, and plays the video
 * of one row at a time through the inherited smallVideoHelper. Callers fill dataList with setData
 * or addData. notifyVideo then starts playback for a position: it marks that position as the play
 * position, resolves the video URL from the row and attaches a tracking callback. Every refresh
 * goes to innerAdapter when one is set, otherwise to this adapter. onBindViewHolder passes each
 * row holder this adapter, the video helper and the page fields together with the row data.
 */
package com.peldavio.fabs.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.callback.DelayedRunnable
import app.click.SwitchClickListener
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.data.bean.BindingInflater
import com.peldavio.fabs.holder.TalkItemDelegate
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.designer.DesignerItemAction
import app.goods.DesignerItemBinding
import app.recycler.headerfooter.HeaderFooterAdapter
import app.util4.GsonUtils
import app.richtext.holder.DesignerItemViewHolder

class DesignerVideoAdapter : AbsNotifyVideoAdapter<RecyclerView.ViewHolder> {

    val context: Context
    private val helper: DesignerItemAction
    /**
     * Stays empty unless the three-argument constructor is used, and is copied into each item's
     * orderId on bind.
     */
    private var orderId: String = ""

    /**
     * This constructor leaves orderId empty.
     */
    constructor(context: Context, helper: TalkItemDelegate) {
        this.context = context
        this.helper = helper
    }

    constructor(context: Context, helper: DesignerItemAction, orderId: String) {
        this.context = context
        this.helper = helper
        this.orderId = orderId
    }

    val dataList: ArrayList<DesignerItemInfo> = arrayListOf()
    /**
     * When set, every list refresh in this class is sent to it instead of to this adapter's own
     * notify methods.
     */
    var innerAdapter: HeaderFooterAdapter? = null
    /**
     * Adds one slot after the data, so 10 items give a count of 11 with the footer and 10 without.
     */
    var showFooter = false
    var designerTag: String = ""
    var pageName: String = ""
    var videoPlayPosition: Int = 0

    override fun getItemCount(): Int {
        return if (showFooter) dataList.size + 1 else dataList.size
    }

    /**
     * Rows inside dataList are type 2 and the footer slot at index dataList.size is type 1, and
     * onCreateViewHolder keys on the same values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataList.size) {
            2
        } else {
            1
        }
    }

    /**
     * Starts playback for the row at position. Nothing happens for the footer or any index past
     * the data, or when that row is already playing, and rows with neither videoSrc nor videoModel
     * are skipped as well.
     */
    override fun notifyVideo(position: Int) {
        // The display type is reset even when the method returns early below.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        if (dataList.size <= position) {
            return
        }
        if (smallVideoHelper.gsyVideoPlayer.isInPlayingState && smallVideoHelper.playPosition == position) {
            return
        }

        val designerItemInfo: DesignerItemInfo = dataList[position]
        if (!TextUtils.isEmpty(designerItemInfo.videoSrc) || designerItemInfo.videoModel != null) {
            // The play position is recorded and the list refreshed whether or not a URL can be
            // resolved below.
            smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")

            if (innerAdapter != null) {
                innerAdapter?.notifyDataSetChanged()
            } else {
                notifyDataSetChanged()
            }

            // videoModel is used when present; otherwise videoSrc is parsed as JSON into a
            // VideoSrcInfo. A null result skips playback, but the fullscreen listener below is
            // still attached.
            var videoSrcInfo: VideoSrcInfo? = null
            if (designerItemInfo.videoModel != null) {
                videoSrcInfo = designerItemInfo.videoModel
            } else if (!TextUtils.isEmpty(designerItemInfo.videoSrc)) {
                videoSrcInfo = GsonUtils.fromJson(
                    VideoSrcInfo::class.java,
                    designerItemInfo.videoSrc
                )
            }
            if (videoSrcInfo != null) {
                smallVideoHelper.gsyVideoOptionBuilder.setUrl(videoSrcInfo.url)
                smallVideoHelper.gsyVideoOptionBuilder
                    .setVideoAllCallBack(object : TrackerVideoCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            // When the video finishes, a DelayedRunnable for this position is
                            // posted on the player view 100 ms later.
                            smallVideoHelper.gsyVideoPlayer.postDelayed(
                                DelayedRunnable(
                                    position,
                                    1,
                                    this@DesignerVideoAdapter
                                ), 100
                            )
                        }

                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                            // On leaving fullscreen, notifyVoice runs on the player. When
                            // currentState is 6, the player is released and the row refreshed, and
                            // orientationUtils.backToProtVideo runs either way.
                            val gsyVideoPlayer =
                                smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView
                            gsyVideoPlayer.notifyVoice()
                            if (smallVideoHelper.gsyVideoPlayer.currentState == 6) {
                                smallVideoHelper.releaseVideoPlayer()
                                smallVideoHelper.gsyVideoPlayer.release()
                                if (innerAdapter != null) {
                                    innerAdapter?.notifyDataSetChanged()
                                } else {
                                    notifyItemChanged(position)
                                }
                            }
                            orientationUtils?.backToProtVideo()
                        }
                    }.setDesignerId(designerItemInfo.designerUid)
                    .setSpuId(designerItemInfo.relationId)
                    .setContId(designerItemInfo.contId)
                    .setUid(designerItemInfo.uid).setHelper(smallVideoHelper))

                // Title and back button are hidden after each startPlay.
                smallVideoHelper.startPlay()
                smallVideoHelper.gsyVideoPlayer.titleTextView.visibility = View.GONE
                smallVideoHelper.gsyVideoPlayer.backButton.visibility = View.GONE
            }
            // The fullscreen button is rewired on every call for a row that has a video source.
            smallVideoHelper.gsyVideoPlayer.fullscreenButton.setOnClickListener(
                SwitchClickListener(this, 6)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only data rows are bound; the footer holder keeps its inflated layout as it is.
        if (holder is DesignerItemViewHolder) {
            val designerItemInfo = dataList[position]
            // orderId is written into the item object held in dataList, so the value stays on the
            // item after binding.
            designerItemInfo.orderId = orderId
            holder.videoAdapter = this
            holder.videoHelper = smallVideoHelper
            holder.pageSource = videoPlayPosition
            holder.channelId = pageName
            holder.subjectId = designerTag
            holder.bindData(position, context, designerItemInfo, helper)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            DesignerItemViewHolder(
                DesignerItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent
                )
            )
        } else {
            // Any type other than 2 gets a plain holder, which serves the footer.
            SimpleViewHolder(
                BindingInflater.inflate(
                    context,
                    parent,
                    false,
                    "inflate(LayoutInflater.f\u2026(context), parent, false)"
                )
            )
        }
    }

    /**
     * For each item, compares its targetUid with videoItem.uid when targetUid is set, or else its
     * own uid, and copies isFollow on a match. A null videoItem changes nothing, and each match
     * triggers a full refresh.
     */
    fun updateFollowState(videoItem: DesignerItemInfo?) {
        for (item: DesignerItemInfo in this.dataList) {
            if (item != null && videoItem != null) {
                if (!TextUtils.isEmpty(item.targetUid)) {
                    if (TextUtils.equals(item.targetUid, videoItem.uid)) {
                        item.isFollow = videoItem.isFollow
                        if (innerAdapter != null) {
                            innerAdapter?.notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                } else {
                    if (TextUtils.equals(item.uid,videoItem.uid)) {
                        item.isFollow = videoItem.isFollow
                        if (innerAdapter != null) {
                            innerAdapter?.notifyDataSetChanged()
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list is ignored without a refresh. setData below always refreshes, and given an
     * empty list it clears the rows.
     */
    fun addData(designerItemInfoList: ArrayList<DesignerItemInfo>) {
        if (designerItemInfoList.isNotEmpty()) {
            this.dataList.addAll(designerItemInfoList)
            if (innerAdapter != null) {
                innerAdapter?.notifyDataSetChanged()
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun setData(designerItemInfoList: ArrayList<DesignerItemInfo>) {
        if (this.dataList.isNotEmpty()) {
            this.dataList.clear()
        }
        this.dataList.addAll(designerItemInfoList)
        if (innerAdapter != null) {
            innerAdapter?.notifyDataSetChanged()
        } else {
            notifyDataSetChanged()
        }
    }
}
