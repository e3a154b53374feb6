/*
 * Sets up the login activity's media player when the video surface is created: looping, music
 * stream, muted, and rendering to the sfvVideo surface.
 */
package com.peldavio.account.login.ui

import android.media.AudioManager
import android.view.SurfaceHolder
import app.binding3.LoginVideoBinding

class VideoSurfaceCallback(private val activity: LoginVideoActivity) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        activity.mediaPlayer.run {
            isLooping = true
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setVolume(0f, 0f)
            // Uses the holder from the binding's sfvVideo rather than the holder argument passed
            // to this callback.
            setDisplay((activity.viewBinding as LoginVideoBinding).sfvVideo.holder)
        }
    }

    /**
     * Size changes and surface destruction are not handled, so the player keeps its settings and
     * display until changed elsewhere.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
