/*
 * A portrait, edge-to-edge screen that plays one looping video taken from intent extras, with an
 * optional title, a description and a tap target that opens a deep link. getViewBinding builds the
 * view tree, and onCreate shifts the controls clear of the transparent status and navigation bars.
 * initView then reads the extras, configures the player, starts playback and resolves the deep
 * link in the background. That resolution also asks a share endpoint whether to show the share
 * button. The flags hasStartedPlayback, isBackgrounded and wasPlayingOnPause decide between a
 * fresh start and a resume across onPause and onResume. The saved GSY show and render types are
 * global settings, and onDestroy puts them back.
 */
package com.peldavio.event.detail.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api3.DeepLinkApi
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.dispatch.LinkBean
import com.peldavio.common.bean.share.ShareBaseBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.event.R
import com.peldavio.event.detail.view.EventVideoPlayerView
import com.peldavio.video.helper.VideoVoice
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import databinding.ActivityEventVideoBinding
import app.network.ApiClient
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util4.StatusBarUtils as StatusBarUtil
import viewutil.ViewUtils

class EventVideoActivity : CommonActivity<ActivityEventVideoBinding>() {

    /**
     * Set only when the share endpoint allows sharing; while it is null, tapping the share button
     * does nothing.
     */
    private var shareBean: ShareBean? = null
    /**
     * Set in onPause when the player was playing; onResume checks it together with isBackgrounded
     * to resume instead of starting again.
     */
    private var wasPlayingOnPause = false

    override fun getActivityNumber(): String = ""
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("220000", "eventId", "220000")

    }

    /**
     * Inflates the layout without attaching it, adds it to baseBinding.root by hand, then looks up
     * every required view in a fixed order. The first view that is not found stops the chain.
     */
    override fun getViewBinding(): ActivityEventVideoBinding {
        val inflate = layoutInflater.inflate(
            R.layout.activity_event_video,
            baseBinding.root,
            false
        )
        baseBinding.root.addView(inflate)
        val idIvBack = R.id.iv_back
        val idIvShare = R.id.iv_share
        val idLlDesc = R.id.ll_desc
        val idTvTitle = R.id.tv_title
        val idVideoPlayer = R.id.video_player
        val idIvDescArrow = R.id.iv_desc_arrow
        val idTvDesc = R.id.tv_desc
        // The root of the layout must be a ConstraintLayout; it is passed to the binding both as
        // its root and as clRoot.
        val rootView = inflate as ConstraintLayout
        // Id of the view currently looked up, reported if it is missing
        var missingId = idIvBack
        val ivBack = inflate.findViewById<AppCompatImageButton>(idIvBack)
        if (ivBack != null) {
            // Before each lookup, missingId is moved to the view about to be found, so the
            // exception below names exactly the view that returned null.
            missingId = idIvDescArrow
            val ivDescArrow = inflate.findViewById<AppCompatImageView>(idIvDescArrow)
            if (ivDescArrow != null) {
                missingId = idIvShare
                val ivShare = inflate.findViewById<AppCompatImageButton>(idIvShare)
                if (ivShare != null) {
                    missingId = idLlDesc
                    val llDesc = inflate.findViewById<LinearLayout>(idLlDesc)
                    if (llDesc != null) {
                        missingId = idTvDesc
                        val tvDesc = inflate.findViewById<AppCompatTextView>(idTvDesc)
                        if (tvDesc != null) {
                            missingId = idTvTitle
                            val tvTitle = inflate.findViewById<AppCompatTextView>(idTvTitle)
                            if (tvTitle != null) {
                                missingId = idVideoPlayer
                                val videoPlayer = inflate.findViewById<EventVideoPlayerView>(
                                    idVideoPlayer
                                )
                                if (videoPlayer != null) {
                                    return ActivityEventVideoBinding(
                                        rootView, rootView, ivBack,
                                        ivShare, llDesc, tvDesc, tvTitle, videoPlayer
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if tvDesc is absent, missingId still
        // holds idTvDesc and the message carries that resource name.
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Filled from intent extras in initView, with blank meaning absent.
     */
    private var videoUrl: String = ""
    private var videoTitle: String = ""
    private var videoDesc: String = ""
    private var deepLink: String = ""
    /**
     * Stays blank until resolveDeepLink gets a successful response; openDeepLink uses it as the
     * signal to resolve first.
     */
    private var resolvedDeepUrl: String = ""

    /**
     * Read from the global GSYVideoType at construction and read again in initView just before
     * this screen overrides the values, so onDestroy can restore them.
     */
    private var savedShowType = GSYVideoType.getShowType()
    private var savedRenderType = GSYVideoType.getRenderType()

    /**
     * True between onPause and the next onResume; while it is set, startVideoPlayback refuses to
     * start.
     */
    private var isBackgrounded = false
    /**
     * Makes startVideoPlayback a one-shot, so later returns to the screen go through onVideoResume
     * instead of startPlayLogic.
     */
    private var hasStartedPlayback = false

    /**
     * Starts playback at most once, and only while the activity is alive, in the foreground and
     * the player is idle. The mute preference is applied right before the start so the current
     * VideoVoice.needMute value is used.
     */
    private fun startVideoPlayback() {
        if (isFinishing || isDestroyed || hasStartedPlayback || isBackgrounded) return
        if (viewBinding.videoPlayer.isInPlayingState) return
        hasStartedPlayback = true
        viewBinding.videoPlayer.getManager().setNeedMute(VideoVoice.needMute)
        viewBinding.videoPlayer.startPlayLogic()
    }


    /**
     * Lazy caches the layout's bottom margin on first access, before onCreate adds the nav bar
     * height. Adding the height to the cached value therefore never compounds.
     */
    private val titleBottomMargin by lazy { (viewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }
    private val descBottomMargin by lazy { (viewBinding.llDesc.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin }

    /**
     * The status bar is handled by ImmersionBar in onCreate instead.
     */
    override fun isStatusBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(false)
            .init()

        // The status bar is transparent and content is drawn beneath it, so the back and share
        // buttons are pushed down by its height. For example, a 24px top margin with a 63px status
        // bar becomes 87px.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val titleBarLp = viewBinding.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        titleBarLp.topMargin += statusBarHeight
        viewBinding.ivBack.layoutParams = titleBarLp
        val shareLp = viewBinding.ivShare.layoutParams as ViewGroup.MarginLayoutParams
        shareLp.topMargin += statusBarHeight
        viewBinding.ivShare.layoutParams = shareLp

        // Navigation bar height, or 0 when no navigation bar is shown
        val navBarHeight = let {
            val resources = resources
            val id =
                resources.getIdentifier("config_showNavigationBar", "bool", "android")
            // Falls back to false when the framework has no config_showNavigationBar resource.
            val hasNavBar = if (id > 0) resources.getBoolean(id) else false
            var result = hasNavBar
            try {
                // Reads the qemu.hw.mainkeys system property by reflection. A value of "1" forces
                // false and "0" forces true, and any other value keeps the resource answer. Any
                // reflection failure is swallowed, which leaves that answer in place.
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val getter = systemPropertiesClass.getMethod("get", String::class.java)
                val key = "qemu.hw.mainkeys"
                val navBarOverride = getter.invoke(systemPropertiesClass, key) as String
                if ("1" == navBarOverride) {
                    result = false
                } else if ("0" == navBarOverride) {
                    result = true
                }
            } catch (e: Exception) {
            }
            if (result) {
                val resourceId =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                resources.getDimensionPixelSize(resourceId)
            } else
                0
        }

        // Lift the title above the nav bar (original XML margin + navBar)
        val titleLp = viewBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 16px layout margin with a 48px navigation bar gives a 64px bottom margin.
        titleLp.bottomMargin = titleBottomMargin + navBarHeight
        viewBinding.tvTitle.layoutParams = titleLp

        val descLp = viewBinding.llDesc.layoutParams as ViewGroup.MarginLayoutParams
        descLp.bottomMargin = descBottomMargin + navBarHeight
        viewBinding.llDesc.layoutParams = descLp
    }

    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The base title bar is hidden because this screen draws its own back and share buttons.
        ViewUtils.setVisible(baseBinding.titleBar, false)

        videoUrl = intent.getStringExtra("video_url") ?: ""
        videoTitle = intent.getStringExtra("video_title") ?: ""
        videoDesc = intent.getStringExtra("video_desc") ?: ""
        deepLink = intent.getStringExtra("video_deep_link") ?: ""

        // Without a URL there is nothing to play. Finishing here also keeps onResume from starting
        // playback, because startVideoPlayback returns while isFinishing is true.
        if (videoUrl.isBlank()) {
            finish()
            return
        }

        if (videoTitle.isNotBlank()) {
            ViewUtils.setVisible(viewBinding.tvTitle, true)
            viewBinding.tvTitle.text = videoTitle
        }

        // When a description exists, only its row opens the deep link. With a deep link but no
        // description, the whole root becomes the tap target. When both are blank, nothing opens a
        // link.
        if (videoDesc.isNotBlank()) {
            ViewUtils.setVisible(viewBinding.llDesc, true)
            viewBinding.tvDesc.text = videoDesc
            viewBinding.llDesc.setOnClickListener {
                openDeepLink()
            }
        } else if (deepLink.isNotBlank()) {
            ViewUtils.setVisible(viewBinding.llDesc, false)
            viewBinding.clRoot.setOnClickListener {
                openDeepLink()
            }
        }

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.ivShare.setOnClickListener {
            shareBean?.let { bean ->
                ShareUtils.share(this, bean)
            }
        }

        // Save the global GSY display settings so onDestroy can restore them
        savedShowType = GSYVideoType.getShowType()
        savedRenderType = GSYVideoType.getRenderType()
        // These setters change process-wide GSY settings, not just this player, which is why the
        // previous values are restored in onDestroy.
        GSYVideoType.setShowType(4)
        GSYVideoType.setRenderType(0)

        val video = viewBinding.videoPlayer
        video.release()

        // Apply the global mute preference
        video.getManager().setNeedMute(VideoVoice.needMute)

        // Hides the player's own fullscreen, title and back controls, and gives the fullscreen
        // button an empty click handler.
        video.fullscreenButton.visibility = View.GONE
        video.titleTextView.visibility = View.GONE
        video.backButton.visibility = View.GONE
        video.fullscreenButton.setOnClickListener {}

        video.setAutoFullWithSize(true)
        video.setShowFullAnimation(false)
        video.setIsTouchWiget(false)
        video.setVideoUrl(videoUrl)
        video.setVideoCache(false)

        video.setDismissControlTime(1500)
        video.setThumbPlay(true)
        video.setUp(videoUrl, false, "")
        video.setSeekOnStart(0L)
        video.applyLightTheme()
        video.setNeedShowWifiTip(false)
        video.setLooping(true)
        video.setReleaseWhenLossAudio(false)

        // Mirrors the click choice above: tapping the video opens the link only when the whole
        // screen is the link target.
        if (videoDesc.isBlank() && deepLink.isNotBlank()) {
            video.setOnVideoClickListener { openDeepLink() }
        } else {
            video.setOnVideoClickListener(null)
        }

        video.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
            }

            override fun onClickResumeFullscreen(url: String, vararg objects: Any) {
                super.onClickResumeFullscreen(url, *objects)
            }

            // The activity closes both when playback completes and when the player switches to its
            // small window.
            override fun onAutoComplete(url: String, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                finish()
            }

            override fun onEnterSmallWidget(url: String, vararg objects: Any) {
                super.onEnterSmallWidget(url, *objects)
                finish()
            }
        })

        // Calling resolveDeepLink with a null callback prefetches the resolved URL and the share
        // state before any tap.
        startVideoPlayback()
        resolveDeepLink(null)
    }

    override fun onResume() {
        super.onResume()
        // After a pause during playback, the video resumes from its position. Otherwise the else
        // branch only clears isBackgrounded and tries a start, which does nothing once playback
        // has started. This covers the first onResume after initView.
        if (wasPlayingOnPause && isBackgrounded) {
            viewBinding.videoPlayer.getManager().setNeedMute(VideoVoice.needMute)
            viewBinding.videoPlayer.onVideoResume(false)
            wasPlayingOnPause = false
            isBackgrounded = false
        } else {
            isBackgrounded = false
            startVideoPlayback()
        }
    }

    override fun onPause() {
        // The playing state is recorded before onVideoPause, which stops playback.
        if (viewBinding.videoPlayer.isInPlayingState) {
            wasPlayingOnPause = true
        }
        isBackgrounded = true
        viewBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onClick(v: View) {

    }

    /**
     * Detaches the manager's listeners and releases its media player before nulling it, then
     * restores the global GSY types. All of this runs before super.onDestroy.
     */
    override fun onDestroy() {
        viewBinding.videoPlayer.apply {
            manager?.setListener(null)
            manager?.setLastListener(null)
            manager?.releaseMediaPlayer()
            manager = null
        }
        GSYVideoType.setShowType(savedShowType)
        GSYVideoType.setRenderType(savedRenderType)
        super.onDestroy()
    }

    /**
     * Does nothing for logged-out users. When the URL is not resolved yet, it resolves the link
     * and calls itself again. The callback fires only after a non-blank URL is stored, so the
     * retry runs at most once per resolution, and a failed resolution leaves the tap without
     * effect.
     */
    private fun openDeepLink() {
        if (!LoginInfo.getInstance().isLogin) return
        if(resolvedDeepUrl.isBlank()){
            resolveDeepLink {
                openDeepLink()
            }
            return;
        }
        RouteDispatcher.handleUri(this, Uri.parse(resolvedDeepUrl))
    }

    /**
     * Posts the raw deep link as JSON. A result is accepted only when the HTTP call succeeded and
     * the body's code equals 2000. Failures and other codes are ignored, and each call sends a new
     * request.
     */
    private fun resolveDeepLink(callback: (() -> Unit)?) {
        if (deepLink.isBlank()) return
        val api = ApiClient.getInstance().create(DeepLinkApi::class.java)
        val json = JSONObject().put("deepLink", deepLink)
        api.getDeepLink(app.net.AppHelper.jsonObjectToBody(json)).enqueue(object :
            Callback<LinkBean> {
            override fun onResponse(call: Call<LinkBean>, response: Response<LinkBean>) {
                val result = if (response.isSuccessful) {
                    response.body()?.takeIf { it.code == 2000 }
                } else null
                result?.let {
                    resolvedDeepUrl = it.data?.deepUrl ?: ""
                    if(resolvedDeepUrl.isNotBlank()){
                        resolvedDeepUrl.takeIf {
                            it.isNotBlank()
                        }?.let { deepUrl ->
                            ApiClient.getInstance().create(ShareApi::class.java).shareH5(
                                app.net.AppHelper.jsonObjectToBody(JSONObject()
                                    .put("url", deepUrl))
                            ).observe(this@EventVideoActivity, Observer {
                                val bean = it?.data
                                val data = bean?.shareModel
                                // Sharing is shown only when showShare equals 1 and a share model
                                // with a non-empty miniId is present. Any other reply hides the
                                // button and clears shareBean.
                                if (bean != null && bean.showShare == 1 && data != null
                                    && !TextUtils.isEmpty(data.miniId)
                                ) {
                                    shareBean = data
                                    ViewUtils.setVisible(viewBinding.ivShare,true)
                                } else {
                                    shareBean = null
                                    ViewUtils.setVisible(viewBinding.ivShare,false)
                                }
                            })
                        }
                        callback?.invoke()
                    }
                }
            }

            override fun onFailure(call: Call<LinkBean>, t: Throwable) {
            }
        })
    }

    /**
     * The Retrofit endpoint used for the share lookup; it returns LiveData instead of a Call.
     */
    interface ShareApi {
        @retrofit2.http.POST("share/h5")
        fun shareH5(@retrofit2.http.Body requestBody: RequestBody?): LiveData<ShareBaseBean>

    }
}
