/*
 * Shows one page of a goods banner pager: a cropped cover image and, only on page 0 when
 * has_cover_video is 1, a play button and a cover video player. onViewCreated reads the page
 * settings from arguments and wires up the views. startCoverVideo reports a tracking event through
 * the banner reached via the listener, then after 200 ms resumes or starts the player and hides
 * the cover; showCover brings the cover back. onPause, onResume and setUserVisibleHint release,
 * restart or pause the video, and each acts only on page 0.
 */
package com.peldavio.purchase.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.image.GlideLoader
import viewutil.ViewUtils
import app.util2.AgreementConfig
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.purchase.banner.BannerCoverListener
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.common.view.CapaScaleView
import com.peldavio.purchase.R
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.blankj.utilcode.util.GsonUtils
import track.TrackEventBuilder

class PurchaseGoodsBannerImageFragment : Fragment() {
    /**
     * Page index taken from "pos"; only the page equal to defaultPosition (0) can hold the cover
     * video.
     */
    var position: Int = 0
    private var imageUrl: String? = null
    private var imageCount: Int = 0
    /**
     * Only the value 1 counts as having a cover video; any other value is treated as none.
     */
    var hasCoverVideo: Int = 0
    var coverVideoUrl: String? = null
    var pagerVideoCover: String? = null
    var spuId: String? = null
    var designerId: String? = null
    /**
     * Playback offset saved by setUserVisibleHint when page 0 is hidden while playing.
     */
    var playbackPosition: Int = 0
    lateinit var coverView: ImageView
    lateinit var videoButton: ImageView
    var videoView: CustomVideoView? = null
    lateinit var scaleView: CapaScaleView
    var scale: Float = 1f
    var animator: ValueAnimator? = null
    private var pagerVideoPlayListener: OnPagerVideoPlayListener? = null
    var imageVideoClickListener: OnImageVideoClickListener? = null

    interface OnPagerVideoPlayListener

    interface OnImageVideoClickListener {
        fun onImageClick(sPosition: Int, viewPagerPosition: Int)
    }

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Set only by onPause after it releases the player and cleared by onResume, so each release
     * schedules one restart.
     */
    private var releasedOnPause = false

    override fun onResume() {
        super.onResume()
        // A cover video released by onPause starts again 500 ms after the page resumes.
        if (releasedOnPause) {
            releasedOnPause = false
            videoView?.postDelayed({
                // The isResumed check drops the restart if the page paused again within the 500
                // ms.
                if (isResumed) startCoverVideo()
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the first page with a cover video reacts. It releases this player and all others,
        // shows the cover again, and leaves the restart to onResume.
        if (position == defaultPosition) {
            if (hasCoverVideo == 1) {
                videoView?.run {
                    release()
                    // Releases every player held by the shared GSYVideoManager, not only this
                    // page's.
                    GSYVideoManager.releaseAllVideos()
                    showCover()
                    releasedOnPause = true
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NewApi", "UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments every field keeps its default, so the page acts as page 0 without a
        // cover video.
        arguments?.let {
            position = it.getInt("pos")
            imageUrl = it.getString("img_url")
            imageCount = it.getInt("img_count")
            spuId = it.getString("spu_id")
            hasCoverVideo = it.getInt("has_cover_video")
            coverVideoUrl = it.getString("cover_video")
            pagerVideoCover = it.getString("pager_video_cover")
            designerId = it.getString("designer_id")
        }
        videoView = view.findViewById(R.id.page_video)
        coverView = view.findViewById<ImageView>(R.id.iv_img)!!
        videoButton = view.findViewById<ImageView>(R.id.btn_video)!!
        scaleView = view.findViewById<CapaScaleView>(R.id.csv_top)!!
        // With imageCount 5, page 4 only hides scaleView and skips the image load, listeners and
        // video setup; an imageCount of 0 never matches.
        if (imageCount > 0 && position == imageCount - 1) { // 最后一页
            ViewUtils.setVisible(scaleView, false)
        } else {
            if (position == defaultPosition && hasCoverVideo == 1) {
                videoButton.visibility = View.VISIBLE
                // The cover is shown after 200 ms only on Wi-Fi; otherwise the views keep their
                // layout state.
                if (CommonUtil.isWifiConnected(videoView?.context)) {
                    videoView?.postDelayed({ showCover() }, 200)
                }
            } else {
                videoView?.visibility = View.GONE
                videoButton.visibility = View.GONE
            }
            videoButton.setOnClickListener {
                startCoverVideo()
            }
            GlideLoader.loadCroppedWithLauncherBackground(context, coverView, imageUrl)
            // Tapping the player area calls showCover, which only changes visibility and does not
            // pause the video.
            videoView?.rvContent?.setOnClickListener { showCover() }
            // An empty listener makes the cover clickable, so taps on it are consumed here.
            coverView.setOnClickListener { }

            val mCapaStickerList = ArrayList<ImageView>(1)
            scaleView.run {
                setOnTouchUp { }
                setEventListener { _, _, _ -> }
                setOnTouchStart {
                    scaleView.run {
                        mCapaStickerList.forEach {
                            if (it.id == id) {
                                coverView.visibility = View.GONE
                            }
                        }
                    }
                }
                setOnTouchEnd {
                    mCapaStickerList.forEach {
                        if (it.id != id) {
                            coverView.visibility = View.VISIBLE
                        }
                    }
                }
                // After a child is removed, more than one remaining child hides the cover; exactly
                // one makes that child and the cover visible; none changes nothing.
                setOnViewRemoved(onCapaViewRemove = {
                    scaleView.run {
                        val childCount = childCount
                        if (childCount > 1) {
                            coverView.visibility = View.GONE
                        } else if (childCount == 1) {
                            val child: View = getChildAt(0)
                            child.visibility = View.VISIBLE
                            coverView.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root view's layout params from the XML are not
        // applied against the container.
        return inflater.inflate(R.layout.purchase_item_goods_pager_image, null, false)
    }

    fun setMOnPagerVideoPlayListener(mOnPagerVideoPlayListener: OnPagerVideoPlayListener?) {
        this.pagerVideoPlayListener = mOnPagerVideoPlayListener
    }

    fun setOnImageVideoClickListener(onImageVideoClickListener: OnImageVideoClickListener) {
        this.imageVideoClickListener = onImageVideoClickListener
    }

    fun setOnPagerVideoPlayListener(onPagerVideoPlay: OnPagerVideoPlayListener?) {
        this.pagerVideoPlayListener = onPagerVideoPlay
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding page 0 while playing saves the position here, in the banner's videoPosition and
        // in the banner's current page fragment, then pauses the player.
        if (!isVisibleToUser && position == defaultPosition) {
            if (videoView != null) {
                if (videoView!!.isInPlayingState) {
                    // A null position falls back to 0 before the narrowing to Int.
                    val currentPosition = (videoView?.currentPositionWhenPlaying ?: 0L).toInt()
                    playbackPosition = currentPosition
                    // The listener is cast to BannerCoverListener, so any other listener type
                    // throws ClassCastException.
                    pagerVideoPlayListener?.let { listener ->
                        val bannerView = (listener as BannerCoverListener).bannerView
                        bannerView.videoPosition = currentPosition
                        (bannerView.fragments[bannerView.currentPage] as PurchaseGoodsBannerImageFragment).playbackPosition =
                            bannerView.videoPosition
                    }
                }
            }
            if (videoView?.isInPlayingState == true) {
                videoView?.onVideoPause()
            }
        }
    }

    /**
     * With a listener set, spuInfo.coverVideo is parsed as VideoInfo JSON; only a non-null result
     * reports event "110602" with page type 0. The banner's videoView then becomes this player and
     * gets a TrackerVideoCallBack. Without a listener only the delayed start below runs.
     */
    fun startCoverVideo() {
        // 创建post参数，统计使用
        pagerVideoPlayListener?.let { listener ->
            val video = videoView
            val bannerView = (listener as BannerCoverListener).bannerView
            val videoInfo = GsonUtils.fromJson(bannerView.spuInfo.coverVideo, VideoInfo::class.java)
            if (videoInfo != null) {
                AgreementConfig.pageType = 0
                val event = TrackEventBuilder("110602")
                event.setSpuId(bannerView.spuInfo.spuId) // 货品ID
                event.setDesignerId(bannerView.spuInfo.designerUid) // 设计师ID
                event.setUid(LoginInfo.getInstance().uid) // 用户ID
                event.setPosition(1)
                event.setDuration(0)
                event.setSrc(videoInfo.src)
                event.setPageType(AgreementConfig.pageType)
                event.report()
            }
            bannerView.videoView = video
            // Throws if the layout had no page_video view, since videoView is then null.
            video!!.setVideoAllCallBack(TrackerVideoCallBack().setSpuId(bannerView.spuInfo.spuId).setFs(0))
        }
        coverView.postDelayed({
            // A paused video resumes; else the page's cover video (cover_video, VideoInfo as JSON) is set up and started.
            videoView?.apply {
                if (currentState == GSYVideoView.CURRENT_STATE_PAUSE) onVideoResume(false)
                else if (setUp(GsonUtils.fromJson(coverVideoUrl, VideoInfo::class.java)?.src, true, "")) startPlayLogic()
            }
            // The views switch to the player whether or not setUp succeeded.
            coverView.visibility = View.GONE
            videoButton.visibility = View.GONE
            videoView?.visibility = View.VISIBLE
        }, 200)
    }

    /**
     * Restores the cover image and scale view; the play button returns only on page 0 with a cover
     * video, and the player's own visibility is left unchanged.
     */
    fun showCover() {
        if (position == defaultPosition) {
            if (hasCoverVideo == 1) {
                videoButton.visibility = View.VISIBLE
            }
        }
        coverView.visibility = View.VISIBLE
        scaleView.visibility = View.VISIBLE
    }
}
