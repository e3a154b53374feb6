package com.peldavio.account.login.ui

import android.media.MediaPlayer

/**
 * Starts the activity's mediaPlayer once preparation finishes, ignoring the player argument.
 */
class VideoPreparedListener(private val activity: LoginVideoActivity) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        activity.mediaPlayer.start()
    }
}
