/*
 * Handles splash video player events for SplashActivity. On a play error it hides the video
 * container and deletes the cached video file, so the next showSplashMedia with that name loads
 * the image instead. When the player is prepared, it shows the video, countdown and jump views and
 * starts the activity's timer.
 */
package com.peldavio.fabrique.splash

import android.view.View
import com.blankj.utilcode.util.Utils
import log.Logger
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import java.io.File

class SplashVideoCallback constructor(private val activity: SplashActivity, private val videoFileName: String?) :
    GSYSampleCallBack() {
    override fun onPlayError(url: String, vararg objects: Any?) {
        super.onPlayError(url, *objects)
        Logger.d("splash", "play error: $objects")
        activity.viewBinding.rlVideo.visibility = View.GONE
        val file = File(Utils.getApp().cacheDir.path + File.separator + videoFileName)
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    override fun onPrepared(url: String, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        activity.viewBinding.rlVideo.visibility = View.VISIBLE
        activity.viewBinding.tvTime.visibility = View.VISIBLE
        activity.viewBinding.viewJump.visibility = View.VISIBLE
        activity.countDownTimer?.start()
    }
}
