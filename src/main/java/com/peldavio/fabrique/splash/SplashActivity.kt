/*
 * Runs the launch screen, which shows a cached splash video or image during its date window and
 * then leaves for login or home. initView sets up the window, the click handlers and the timer.
 * initData loads the cached SplashData and either shows the media, when both agreement flags are
 * set, or opens the agreement dialog; a result with request code 200 also calls showSplashMedia.
 * Media readiness starts countDownTimer, either from the Glide listener here or from
 * SplashVideoCallback.onPrepared. Both exits, enterMain and jumpToNextPage, pause the video,
 * request the splash ad again and finish this activity.
 */
package com.peldavio.fabrique.splash

import agreement.AgreementDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.cache.remove
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.account.sign.MultiListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.splash.SplashData
import com.peldavio.fabrique.splash.manager.SplashFetchCallback
import com.peldavio.oss.R as OssR
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import databinding.SplashBinding
import java.io.File
import account.login.LoginUtil
import app.network.ApiClient
import app.route.HomeRouter
import app.util2.setDebounceClickListener
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SplashActivity : CommonActivity<SplashBinding>() {

    /**
     * Holds the "params" string from bundle; when non-empty, showSplashMedia skips the media and
     * enterMain does not close early on a brought-to-front launch.
     */
    private var params: String? = null
    /**
     * Set when enterMain runs while the app is in the background; onResume then calls enterMain
     * again and clears the flag.
     */
    private var needsResume = false
    /**
     * Public so SplashVideoCallback can start it once the video is prepared; set to null after
     * cancelling, so later ?. calls do nothing.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in initData; showSplashMedia and jumpToNextPage read it, so they must not run
     * before initData.
     */
    private lateinit var splashData: SplashData

    override fun getViewBinding(): SplashBinding = SplashBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        // A launch that only brought the existing task forward, with no bundle, closes this screen
        // at once instead of running the splash again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 && bundle == null) {
            finish()
            return
        }
        // The tab icon config is requested alongside the splash; TabIconCallback stores or clears
        // it when the response arrives.
        ApiClient.getInstance().create(SplashApi::class.java).getTabIconConfig().enqueue(TabIconCallback(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        baseBinding.titleBar.visibility = View.GONE
        // Tapping the countdown skips the rest of it; the timer is cancelled and nulled before
        // leaving, so no further ticks run.
        viewBinding.tvTime.setDebounceClickListener { _ ->
            countDownTimer?.cancel()
            countDownTimer = null
            enterMain()
        }

        viewBinding.viewJump.setDebounceClickListener { _ ->
            viewBinding.viewJump.isEnabled = false
            jumpToNextPage()
        }
        remove("main_index")
        if (bundle != null) {
            params = bundle?.getString("params")
        }
        countDownTimer = SplashCountDownTimer(this)
    }

    override fun initData() {
        val cacheSplashInfo = SPUtils.getInstance().getString("pre_splash_info_key", "")
        // For an empty cache Gson returns null, so a default SplashData is used instead.
        splashData = GsonUtils.fromJson(cacheSplashInfo, SplashData::class.java) ?: SplashData()
        val hadClickAgreement = SPUtils.getInstance().getBoolean("show_agreement", false)
        val updateAgreement = SPUtils.getInstance().getBoolean("show_update_agreement", false)
        if (hadClickAgreement && updateAgreement) {
            showSplashMedia()
        } else {
            AgreementDialog(true).showAgreement(this, MultiListener(this, 1))
        }
    }

    override fun tracker() {
        TrackHelper.reportPageView("0", "eventId", "0")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                showSplashMedia()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsResume) {
            enterMain()
            needsResume = false
        }
    }

    override fun isStatusBarEnabled(): Boolean = false

    fun showSplashMedia() {
        // Media shows only when there are no params and the current time lies strictly between
        // startData and endDate. A null bound counts as 0, so if endDate is null the check now < 0
        // fails and the screen goes straight to enterMain.
        if (TextUtils.isEmpty(params) &&
            System.currentTimeMillis() > (splashData.startData?.toLong() ?: 0L) &&
            System.currentTimeMillis() < (splashData.endDate?.toLong() ?: 0L)) {
            var videoFileName = splashData.videoModel?.src
            if (!TextUtils.isEmpty(splashData.videoModel.src)) {
                // The cached file name is the last path segment of src: "a/b/clip.mp4" splits to
                // [a, b, clip.mp4] and gives "clip.mp4".
                val array = splashData.videoModel.src.split("/".toRegex()).toTypedArray()
                if (array.isNotEmpty()) {
                    videoFileName = array[array.size - 1]
                }
            }
            // The video plays only if that file already exists in the app cache directory;
            // otherwise the image URL is loaded instead.
            if (!TextUtils.isEmpty(videoFileName) && FileUtils.isFileExists(Utils.getApp().cacheDir.path + File.separator + videoFileName)) {
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
                viewBinding.ivVideoCover.visibility = View.GONE
                viewBinding.videoView.setDisableDoublePause(true)
                viewBinding.videoView.setNeedMutu(true)
                viewBinding.videoView.setUp("file://" + Utils.getApp().cacheDir.path + File.separator + videoFileName, true, "")
                viewBinding.videoView.setLooping(true)
                val videoCallback = SplashVideoCallback(this, videoFileName)
                viewBinding.videoView.setVideoAllCallBack(videoCallback)
                // The countdown is not started here; SplashVideoCallback starts it once the player
                // reports prepared.
                viewBinding.videoView.startPlayLogic()
                viewBinding.ivVideoCover.setOnClickListener { jumpToNextPage() }
                // jumpType 0 means there is no jump target: the jump area is hidden and
                // jumpToNextPage returns at once, so tapping the cover does nothing.
                if (splashData.jumpType == 0) {
                    viewBinding.llJump.visibility = View.GONE
                } else {
                    viewBinding.llJump.visibility = View.VISIBLE
                    viewBinding.llJump.setDebounceClickListener { _ ->
                        jumpToNextPage()
                    }
                }
            } else {
                Glide.with(viewBinding.ivCover).load(splashData.videoModel.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            viewBinding.tvTime.visibility = View.GONE
                            viewBinding.viewJump.visibility = View.GONE
                            enterMain()
                            // Returning false lets Glide continue its normal handling of the
                            // target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On the image path, the countdown and jump views appear only after
                            // the image has loaded.
                            viewBinding.tvTime.visibility = View.VISIBLE
                            viewBinding.viewJump.visibility = View.VISIBLE
                            countDownTimer?.start()
                            return false
                        }
                    })
                    .placeholder(OssR.color.transparent)
                    .into(viewBinding.ivCover)
            }
        } else {
            viewBinding.tvTime.visibility = View.GONE
            viewBinding.viewJump.visibility = View.GONE
            enterMain()
        }
    }

    fun enterMain() {
        // While the app is in the background, navigation is postponed until onResume.
        if (!AppUtils.isAppForeground()) {
            needsResume = true
            return
        }
        // A brought-to-front launch without params just closes instead of navigating.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 && TextUtils.isEmpty(params)) {
            finish()
            return
        }
        pauseVideo()
        // Until is_first_register is stored as true, the user is sent to one-key login; after
        // that, home opens with this screen's bundle.
        if (!SPUtils.getInstance().getBoolean("is_first_register", false)) {
            LoginUtil.getInstance().startOneKeyLogin(this)
        } else {
            HomeRouter.openHome(null, null, bundle)
        }
        ApiClient.getInstance().create(SplashApi::class.java).getSplashAd().enqueue(SplashFetchCallback())
        // The transition override follows finish, so the slide animations apply to this exit.
        finish()
        overridePendingTransition(OssR.anim.activity_right_in, OssR.anim.activity_right_out)
    }

    override fun onDestroy() {
        // Releases the shared player only if this view still owns it.
        viewBinding.videoView.release()
        super.onDestroy()
        // Cancelling and nulling the timer stops its remaining ticks and drops the reference.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
    }

    override fun onClick(v: View?) {}

    private fun pauseVideo() {
        // Only a visible player is paused, through its shared manager.
        if (viewBinding.videoView.visibility == View.VISIBLE) {
            viewBinding.videoView.gsyVideoManager.pause()
        }
    }

    fun jumpToNextPage() {
        // With no jump target this returns without effect, and the timer is left running.
        if (splashData.jumpType == 0) return
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        pauseVideo()
        ApiClient.getInstance().create(SplashApi::class.java).getSplashAd().enqueue(SplashFetchCallback())
        // Home opens with the splash target's jumpType and params instead of the bundle, and
        // leaves with a fade.
        HomeRouter.openHome(splashData.jumpType, splashData.params, null)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun getActivityNumber(): String = "2401"
}
