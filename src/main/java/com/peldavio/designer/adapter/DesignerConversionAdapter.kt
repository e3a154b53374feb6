/*
 * Shows a RecyclerView of HorizontalVideo rows, plus one trailing footer row when the list is not
 * empty, and plays one row inline through the smallVideoHelper inherited from
 * AbsNotifyVideoAdapter. Video rows are inflated, their child views are checked one at a time and
 * wrapped in an AvatarItemBinding for a DesignerConversionHolder, which gets the helper on every
 * bind. notifyVideo marks a row as playing, rebinds the list, then sets the URL and a
 * TrackerVideoCallBack on the helper's builder before starting playback. When a video finishes, a
 * VideoResumeRunnable posted 100 ms later releases the player and uses scrollHelper to move to the
 * next row.
 */
package com.peldavio.designer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.designer.R
import com.peldavio.designer.holder.DesignerConversionHolder
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.helper.VideoScrollCalculatorHelper
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import commonbinding.FooterItemBinding
import app.binding4.AvatarItemBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import views.ViewFinder

class DesignerConversionAdapter(
    val mContext: Context,
    val recyclerView: RecyclerView
) : AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the videos; getItemCount adds the footer row beyond it, so index videoList.size
     * is the footer.
     */
    var videoList: List<HorizontalVideo> =  mutableListOf()
    /**
     * Read by VideoResumeRunnable after a video completes; when it is null, playback does not move
     * on to the next row.
     */
    var scrollHelper: VideoScrollCalculatorHelper? = null
    /**
     * Passed into the tracker callback each time notifyVideo configures playback.
     */
    var subjectId = ""

    /**
     * Using the position as the view type lets onCreateViewHolder tell the footer apart, and it
     * keeps rows at different positions from sharing recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The footer holder is not a DesignerConversionHolder, so it is skipped; this keeps
     * videoList[position] from going out of range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DesignerConversionHolder) {
            holder.apply {
                videoHelper = this@DesignerConversionAdapter.smallVideoHelper
                bind(videoList[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        // Three videos give four rows, the last one being the footer; an empty list gives no rows
        // at all, not even the footer.
        return if (videoList.isEmpty()) 0 else videoList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because viewType equals the position, any value below videoList.size is a video row and
        // the value equal to it is the footer.
        if (viewType < videoList.size) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_designer_conversion_layout, parent, false)
            // Look up every required child view; the first missing one is reported by its resource name
            var missingId = R.id.list_item_btn
            val itemButton = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (itemButton != null) {
                missingId = R.id.list_item_container
                val itemContainer = ViewFinder.findChildViewById(missingId, view) as FrameLayout?
                if (itemContainer != null) {
                    missingId = R.id.rl_img_video_view
                    val imgVideoView = ViewFinder.findChildViewById(missingId, view) as RelativeLayout?
                    if (imgVideoView != null) {
                        missingId = R.id.rl_video
                        val videoLayout = ViewFinder.findChildViewById(missingId, view) as RelativeLayout?
                        if (videoLayout != null) {
                            missingId = R.id.tv_designer_desc
                            val designerDesc = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                            if (designerDesc != null) {
                                missingId = R.id.tv_designer_name
                                val designerName = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                                if (designerName != null) {
                                    val itemBinding = AvatarItemBinding(
                                        view as LinearLayout,
                                        itemButton,
                                        itemContainer,
                                        imgVideoView,
                                        videoLayout,
                                        designerDesc,
                                        designerName
                                    )
                                    // The holder gets this adapter along with the binding and the
                                    // context.
                                    return DesignerConversionHolder(itemBinding, mContext, this)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId is the ID of the first missing
            // view.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        } else {
            val avatarFooterViewBinding = FooterItemBinding.inflate(LayoutInflater.from(mContext),
                parent, false)
            return object : RecyclerView.ViewHolder(avatarFooterViewBinding.root) {}
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun notifyVideo(position: Int) {
        GSYVideoType.setShowType(0)
        // A position outside the list returns here, after the show type has already been set,
        // without touching playback.
        if (videoList.isEmpty() || videoList.size <= position) return
        val bean = videoList[position].imgVideoVo
        // The play position and tag are recorded before notifyDataSetChanged, so the full rebind
        // already sees the new position.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
        notifyDataSetChanged()
        smallVideoHelper.getGsyVideoOptionBuilder().setUrl(bean.src)
        smallVideoHelper.getGsyVideoOptionBuilder().setVideoAllCallBack(object :
            TrackerVideoCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // position is captured from this notifyVideo call, so the runnable then plays the
                // row after it.
                smallVideoHelper.getGsyVideoPlayer().postDelayed( VideoResumeRunnable(this@DesignerConversionAdapter,position), 100 )
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                // When the player is in state 6 after leaving fullscreen, the helper, the player
                // and all GSY videos are released, and the row is rebound.
                if (smallVideoHelper.gsyVideoPlayer.currentState == 6) {
                    smallVideoHelper.releaseVideoPlayer()
                    smallVideoHelper.gsyVideoPlayer.release()
                    GSYVideoManager.releaseAllVideos()
                    notifyItemChanged(position)
                }
                // Runs on every fullscreen exit, whatever the player state.
                orientationUtils.backToProtVideo()
            }
        }.setHelper(smallVideoHelper).setDesignerId(videoList[position].designerUid)
            .setSubjectId(subjectId))
        // Started only after the URL and the callback are set on the builder.
        smallVideoHelper.startPlay()
        val fullScreenView = smallVideoHelper.gsyVideoPlayer?.fullscreenButton
        // The fullscreen button's listener is replaced after each start; when there is no player,
        // the safe calls skip this.
        fullScreenView?.setOnClickListener(SwitchClickListener(this, 0))
    }

}
