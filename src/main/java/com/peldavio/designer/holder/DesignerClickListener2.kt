/*
 * Handles clicks for two kinds of list item, choosing its branch from a private type code that
 * each of the two constructors sets. The video constructor stores type 0 with the video as target
 * and its DesignerVideoViewHolder as data. The featured-designer constructor stores type 1 with
 * the holder as target and the designer as data. onClick casts target and data back according to
 * that code, drops repeated fast clicks and offline clicks, records a tracking event, and then
 * either plays the video fullscreen or opens the designer page.
 */
package com.peldavio.designer.holder

import com.blankj.utilcode.util.ObjectUtils
import android.view.View
import android.widget.LinearLayout
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.common.bean.featured.NewFeaturedItemDesigner
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedLinearHolder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import app.click2.ToastUtils2
import app.route.DesignerRouter
import network.NetworkUtils2
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import track.TrackEventBuilder

/**
 * The constructor is private so that only the two secondary constructors can pair a type code with
 * matching target and data objects, which the unchecked casts in onClick depend on.
 */
class DesignerClickListener2 private constructor(
    private val type:Int,
    private val position: Int,
    private val target: Any,
    private val data: Any
) : View.OnClickListener {

    constructor(horizontalVideo: HorizontalVideo, position: Int, videoViewHolder: DesignerVideoViewHolder) : this(
        0,
        position,
        horizontalVideo,
        videoViewHolder
    )

    constructor(holder: FeaturedLinearHolder, designer: NewFeaturedItemDesigner, position: Int) : this(
        1,
        position,
        holder,
        designer
    )

    override fun onClick(v: View) {
        when(type){
            0 -> {
                // Because of short-circuiting, a fast click returns before the network is checked.
                // This branch shows no toast of its own, so any feedback on a failed check comes
                // from NetworkChecker.checkNetwork.
                if (FastClickUtil.isFastClick(v) || !NetworkChecker.checkNetwork()) {
                    return
                }
                val horizontalVideo = target as HorizontalVideo
                val videoViewHolder = data as DesignerVideoViewHolder
                val imgVideo = horizontalVideo.imgVideoVo
                // The video plays fullscreen only when both the video object and its src pass
                // ObjectUtils.isNotEmpty. Otherwise the designer page opens. Both paths send the same 130117 event.
                if (ObjectUtils.isNotEmpty(imgVideo) && ObjectUtils.isNotEmpty(imgVideo?.src)) {
                    val event = TrackEventBuilder("130117")
                    event.setSourceType(0)
                    // position is the value captured when the listener was built, while
                    // layoutPosition is read from the holder at click time, so the two can differ
                    // after the list changes.
                    event.setPosition(position)
                    event.setLayoutPosition(videoViewHolder.layoutPosition)
                    event.setDesignerUid(horizontalVideo.designerUid)
                    event.setVideoSrc(imgVideo?.src)
                    event.track()
                    val videoResult = horizontalVideo.imgVideoVo
                    val shareModel = horizontalVideo.shareModel
                    val name = horizontalVideo.name
                    // The show type is reset to the default before the URL and callback are set on
                    // the option builder and playback starts.
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    videoViewHolder.videoHelper?.gsyVideoOptionBuilder?.setUrl(videoResult.src)
                    // The callback gets the share model, holder and name, plus the same video
                    // helper through setHelper.
                    videoViewHolder.videoHelper?.gsyVideoOptionBuilder?.setVideoAllCallBack(
                        VideoPlayCallback(shareModel, videoViewHolder, name)
                            .setHelper(videoViewHolder.videoHelper)
                    )
                    videoViewHolder.videoHelper?.startPlay()
                    videoViewHolder.videoHelper?.gsyVideoPlayer?.titleTextView?.visibility =
                        View.GONE
                    videoViewHolder.videoHelper?.gsyVideoPlayer?.backButton?.visibility =
                        View.VISIBLE
                    videoViewHolder.videoHelper?.gsyVideoPlayer?.fullscreenButton?.visibility =
                        View.GONE
                    // For landscape or square sources, such as 1920 by 1080, auto full-with-size
                    // is turned off and orientationUtils.resolveByClick is called. A portrait
                    // source such as 1080 by 1920 skips both calls.
                    if (videoResult.height <= videoResult.width) {
                        videoViewHolder.videoHelper?.gsyVideoPlayer?.setAutoFullWithSize(false)
                        videoViewHolder.orientationUtils?.resolveByClick()
                    }
                    videoViewHolder.videoHelper?.gsyVideoPlayer?.startWindowFullscreen(
                        videoViewHolder.context,
                        false,
                        true
                    )
                } else {
                    val event = TrackEventBuilder("130117")
                    event.setSourceType(0)
                    event.setPosition(position)
                    event.setLayoutPosition(videoViewHolder.layoutPosition)
                    event.setDesignerUid(horizontalVideo.designerUid)
                    event.setVideoSrc(imgVideo?.src)
                    event.track()
                    // This path also runs when imgVideoVo is present but its src is empty.
                    DesignerRouter.openDesigner(0, horizontalVideo.designerUid)
                }
            }

            else -> {
                val holder = target as FeaturedLinearHolder
                val designer = data as NewFeaturedItemDesigner
                // Unlike branch 0, this branch checks connectivity itself and shows the
                // common_network string as a toast before returning, so no event is tracked while
                // offline.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (!NetworkUtils2.isConnected(holder.binding.rootView.context)) {
                    ToastUtils2.show(
                        holder.binding.rootView.context,
                        holder.binding.rootView.context.getString(R.string.common_network)
                    )
                    return
                }
                // Event 120108 records the subject id, designer uid, the construction-time
                // position and the current layout position before the designer page opens.
                val event = TrackEventBuilder("120108")
                event.setSubjectId(designer.subjectId)
                event.setDesignerUid(designer.uid)
                event.setPosition(position)
                event.setLayoutPosition(holder.layoutPosition)
                event.track()
                DesignerRouter.openDesigner(0, designer.uid)
            }
        }
    }

}
