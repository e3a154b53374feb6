/*
 * Shows one page of a goods-detail banner pager: a cropped image inside a CapaScaleView, a fixed
 * end image on the last page, or, on page 0 with a cover video, a player started by a button or
 * automatically on Wi-Fi. onViewCreated reads the arguments and wires the views. The touch
 * callbacks fade views with a ValueAnimator kept in the shared `animator` field, so touch-up and
 * view removal can cancel it. onPause releases the video and shows the cover again; onResume
 * restarts playback, and setUserVisibleHint pauses page 0 and records its play position into the
 * banner held by the listener.
 */
package com.peldavio.mall.detail.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.common.view.CapaScaleEventListener
import com.peldavio.common.view.CapaScaleView
import com.peldavio.mall.R
import com.peldavio.mall.detail.view.BannerVideoCallback
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.util2.AgreementConfig
import app.common.image.GlideLoader
import com.shuyu.gsyvideoplayer.GSYVideoManager
import track.TrackEventBuilder
import app.util4.GsonUtils
import viewutil.ViewUtils

class GoodsBannerImageFragment : Fragment() {

  var imgUrl: String? = null
  private var imgCount: Int = 0
  var pos: Int = 0

  var videoView: CustomVideoView? = null
  private lateinit var ivCover: ImageView
  lateinit var btnVideo: ImageView
  private lateinit var csView: CapaScaleView

  var savedPosition: Int = 0
  var hasCoverVideo: Int = 0
  private var coverVideo: String? = null
  private var pagerVideoCover: String? = null
  private var spuId: String? = null
  private var designerId: String? = null

  var alpha: Float = 1f
  var animator: ValueAnimator? = null
  private var releasedOnPause: Boolean = false

  private var pagerVideoPlayListener: OnPagerVideoPlayListener? = null
  var imageVideoClickListener: OnImageVideoClickListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // A null root with attachToRoot false means the root's layout_ attributes from the XML have no
    // parent to apply to.
    val view = inflater.inflate(R.layout.item_goods_pager_image, null, false)
    return view
  }

  @SuppressLint("ClickableViewAccessibility", "NewApi", "UseRequireInsteadOfGet")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments are read here, not in onCreate, so the fields keep their defaults until the view
    // exists; a missing key gives 0 or null.
    arguments?.let {
      pos = it.getInt("pos")
      imgUrl = it.getString("img_url")
      imgCount = it.getInt("img_count", 0)
      spuId = it.getString("spu_id")
      hasCoverVideo = it.getInt("has_cover_video", 0)
      coverVideo = it.getString("cover_video")
      pagerVideoCover = it.getString("pager_video_cover")
      designerId = it.getString("designer_id")
    }

    videoView = view.findViewById(R.id.page_video)
    // The `!!` asserts the layout has these views, while videoView stays nullable and is
    // null-checked at each use.
    ivCover = view.findViewById(R.id.iv_img)!!
    btnVideo = view.findViewById(R.id.btn_video)!!
    csView = view.findViewById(R.id.csv_top)!!

    // With imgCount 5, pos 4 is the end page; with imgCount 0 this never matches. The early return
    // skips image loading and every listener, so that page does not react to clicks.
    if (imgCount > 0 && pos == imgCount - 1) {
      ivCover.setImageResource(R.mipmap.img_goods_browser_last)
      ViewUtils.setVisible(csView, false)
      return
    }

    if (hasCoverVideo == 1 && pos == 0) {
      btnVideo.visibility = View.VISIBLE
      // Playback starts on its own only on Wi-Fi, 200 ms after layout; otherwise it waits for a
      // tap on btnVideo.
      if (CommonUtil.isWifiConnected(videoView?.context)) {
        videoView?.postDelayed(
          {
            startVideoTracking()
          },
          200
        )
      }
    } else {
      // Pages without a cover video hide the player and button, but the click listener below is
      // still attached.
      videoView?.visibility = View.GONE
      btnVideo.visibility = View.GONE
    }
    btnVideo.setOnClickListener {
      startVideoTracking()
    }
    GlideLoader.loadCroppedWithLauncherBackground(context, ivCover, imgUrl)

    // The video content area and the cover both report the same pos and imgUrl.
    videoView?.rvContent?.setOnClickListener {
      imageVideoClickListener?.onImageClick(pos, imgUrl)
    }

    ivCover.setOnClickListener {
      imageVideoClickListener?.onImageClick(pos, imgUrl)
    }
    // Holds at most ivCover; touch start fills it and cancel restores its entries.
    val viewList = ArrayList<ImageView>(1)
    csView.let {
      // Cancels whichever fade was stored last in `animator`.
      it.setOnTouchUp { animator?.cancel() }
      it.setEventListener(object : CapaScaleEventListener {
        override fun cancel(view: View?, x: Float, y: Float) {
          // Cancel resets the alpha field and brings every view in viewList to the front at full
          // opacity.
          alpha = 1f
          viewList.forEach { temp ->
            temp.bringToFront()
            temp.alpha = 1f
          }
        }
      })
      it.setOnTouchStart { child ->
        //增加透明度
        viewList.clear()
        // ivCover is faded only when another ImageView is touched; touching ivCover itself leaves
        // the list empty. A blank imgUrl returns before any animator is made.
        if (child is ImageView) {
          if (child != ivCover) {
            viewList.add(ivCover)
          }
          if (imgUrl.isNullOrBlank()) {
            return@setOnTouchStart
          }
          viewList.forEach { temp ->
            child.bringToFront()
            // While the touched child is brought forward, ivCover fades from 1 to 0; each start
            // replaces the stored animator.
            animator = ValueAnimator.ofFloat(1f, 0f).apply {
              addUpdateListener { anim -> temp.alpha = anim.animatedValue as Float }
            }
            animator?.start()
          }
        }
      }
      it.setOnTouchEnd { child ->
        //恢复透明度
        if (child is ImageView) {
          // The fade back runs on the touched child, not on ivCover.
          animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { anim -> child.alpha = anim.animatedValue as Float }
          }
          animator?.start()
        }
      }
      it.setOnViewRemoved {
        animator?.cancel()
      }
    }
  }

  /**
   * The listener must be a BannerVideoCallback, or the cast throws. The event's video info is parsed from
   * bannerView.spuInfo.coverVideo; the player plays this page's cover_video argument. The event is
   * reported only when that parse is non-null. Without a listener, nothing is bound, but the cover
   * is still hidden and playback starts.
   */
  fun startVideoTracking() {
    pagerVideoPlayListener?.let { listener ->
      val localView = videoView
      val bannerView = (listener as BannerVideoCallback).bannerView
      val videoInfo = GsonUtils.fromJson(
        VideoInfo::class.java,
        bannerView.spuInfo?.coverVideo
      )
      videoInfo?.let {
        AgreementConfig.pageType = 0
        val event = TrackEventBuilder("110602")
        event.setSpuId(bannerView.spuInfo?.spuId)
        event.setDesignerId(bannerView.spuInfo?.designerUid)
        event.setUid(LoginInfo.getInstance().uid)
        event.setSessionId(1)
        event.setFullScreen(0)
        event.setVideoUrl(it.src)
        event.setPageType(AgreementConfig.pageType)
        event.report()
      }
      // The banner's videoView now points at this page's player, so later banner-level calls act
      // on it.
      bannerView.videoView = localView
      val trackerVideoCallBack =
        TrackerVideoCallBack()
          .setSpuId(bannerView.spuInfo?.spuId)
          .setFs(0)
      // The `!!` requires videoView to exist whenever a listener is set.
      localView!!.setVideoAllCallBack(trackerVideoCallBack)
    }
    ivCover.postDelayed(
      {
        // Cover, button and scale view are hidden in the same delayed step, just before setUp and
        // startPlayLogic.
        btnVideo.visibility = View.GONE
        ivCover.visibility = View.GONE
        csView.visibility = View.GONE
        videoView?.setUp(GsonUtils.fromJson(VideoInfo::class.java, coverVideo)?.src, true, "") // the player plays this page's cover_video
        videoView?.startPlayLogic()
      },
      200
    )
  }

  /**
   * Restores what startVideoTracking hides; the play button returns only on page 0 with a cover
   * video.
   */
  fun showCoverViews() {
    if (pos == 0 && hasCoverVideo == 1) {
      btnVideo.visibility = View.VISIBLE
    }
    ivCover.visibility = View.VISIBLE
    csView.visibility = View.VISIBLE
  }

  /**
   * Pausing releases this player and every other video and restores the cover. On resume, 500 ms later,
   * startVideoTracking hides the cover again and restarts playback.
   */
  override fun onResume() {
    super.onResume()
    // releasedOnPause is set only in onPause and is cleared before the restart is scheduled, so
    // one pause gives at most one restart; the isResumed check skips it if the page pauses again
    // within 500 ms.
    if (releasedOnPause && videoView != null) {
      releasedOnPause = false
      videoView?.postDelayed(
        {
          if (isResumed) startVideoTracking()
        },
        500
      )
    }
  }

  override fun onPause() {
    super.onPause()
    // 页面暂停时释放视频
    if ((pos == 0) && (hasCoverVideo == 1) && videoView != null) {
      videoView?.release()
      GSYVideoManager.releaseAllVideos()
      showCoverViews()
      releasedOnPause = true
    }
  }

  /**
   * When page 0 leaves view while playing, its position goes to bannerView.videoPosition. It is
   * also copied to the fragment at bannerView.currentPosition, which may be another page. That cast
   * fails if the entry is not a GoodsBannerImageFragment.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // 不可见时视频需暂停
    if (!isVisibleToUser && (pos == 0)) {
      if (videoView?.isInPlayingState() == true) {
        // The player's position is converted to Int, with 0 when it is null.
        savedPosition = videoView?.currentPositionWhenPlaying?.toInt() ?: 0
        pagerVideoPlayListener?.let { listener ->
          val bannerView = (listener as BannerVideoCallback).bannerView
          bannerView.videoPosition = savedPosition
          (bannerView.fragments!![bannerView.currentPosition] as GoodsBannerImageFragment).savedPosition =
            bannerView.videoPosition
        }
      }
      // The state is checked again so the pause is called only while the player is still playing.
      if (videoView?.isInPlayingState() == true) {
        videoView?.onVideoPause()
      }
    }
  }

  /**
   * Marker with no methods; startVideoTracking and setUserVisibleHint cast its implementation to
   * BannerVideoCallback.
   */
  interface OnPagerVideoPlayListener

  interface OnImageVideoClickListener {
    fun onImageClick(pos: Int, imgUrl: String?)
  }

  fun setOnPagerVideoPlayListener(onPagerVideoPlay: OnPagerVideoPlayListener?) {
    this.pagerVideoPlayListener = onPagerVideoPlay
  }

  /**
   * Assigns the same field as setOnPagerVideoPlayListener; either setter can be used.
   */
  fun setMOnPagerVideoPlayListener(onPagerVideoPlay: OnPagerVideoPlayListener?) {
    this.pagerVideoPlayListener = onPagerVideoPlay
  }


  fun setOnImageVideoClickListener(onImageVideoClickListener: OnImageVideoClickListener) {
    this.imageVideoClickListener = onImageVideoClickListener
  }
}
