/*
 * Plays a bundled video on a loop in a SurfaceView, with the title bar hidden and light status bar
 * icons. initView creates the MediaPlayer from a raw resource and binds it to the surface once the
 * surface exists. It starts looping playback once the player is prepared, and onDestroy releases
 * the player. onResume separately resumes the binding's GSY video player. Back presses are
 * ignored, and finish plays a custom exit animation.
 */
package com.peldavio.account.login.ui

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding3.LoginVideoBinding
import com.peldavio.account.R
import com.peldavio.common.base.CommonActivity
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import viewutil.ViewUtils

class LoginVideoActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Assigned in initView. onDestroy checks isInitialized first, so tearing down before initView
     * has run does not throw.
     */
    lateinit var mediaPlayer: MediaPlayer

    override fun getViewBinding(): ViewBinding? {
        return LoginVideoBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)
        mediaPlayer = MediaPlayer.create(this@LoginVideoActivity, R.raw.login_video)
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        (viewBinding as LoginVideoBinding).sfvVideo.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // A SurfaceHolder is usable only after surfaceCreated, so the display is attached
                // here rather than straight after the player is created.
                mediaPlayer.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })
        mediaPlayer.setOnPreparedListener {
            // Looping is set before start, so the video restarts at its end for as long as the
            // screen lives.
            it.isLooping = true
            mediaPlayer.start()
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Prefers the full-window player when one is showing; otherwise it resumes the inline
        // videoPlayer.
        val currPlay: GSYVideoView? = if ((viewBinding as LoginVideoBinding).videoPlayer.fullWindowPlayer != null) {
            (viewBinding as LoginVideoBinding).videoPlayer.fullWindowPlayer
        } else {
            (viewBinding as LoginVideoBinding).videoPlayer
        }
        currPlay?.onVideoResume(false)
    }

    override fun onDestroy() {
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        super.onDestroy()
    }

    /**
     * Empty and without a call to super, so the back key does not close this screen.
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so these animations replace the default close transition.
        overridePendingTransition(R.anim.window_ios_in, R.anim.window_ios_out)
    }

    override fun getActivityNumber(): String {
        return "2402"
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("-1", "eventId", "-1")
    }
}
