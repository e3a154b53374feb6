/*
 * Builds a GSYVideoHelper for list playback: type picks the player view, and one shared option set
 * hides the bars, caches while playing, turns off touch gestures and auto rotation, and enters
 * full screen by video size. A type other than the two constants falls back to a custom-player
 * helper with no options applied.
 */
package com.peldavio.video.helper

import android.content.Context

import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

object CommonRecyclerVideoHelper {

    const val TYPE_CUSTOM = 0
    const val TYPE_EMPTY = 1

    /**
     * 构建一个通用的视频helper
     */
    @JvmStatic
    fun buildVideoHelper(context: Context?, type: Int = TYPE_CUSTOM): GSYVideoHelper {
        val smallVideoHelper: GSYVideoHelper? = when (type) {
            TYPE_CUSTOM -> {
                // The show type is static in GSYVideoType, so this affects players created
                // afterwards too; the empty-control path leaves it unchanged.
                GSYVideoType.setShowType(-4)
                GSYVideoHelper(context, CustomVideoPlayerView(context))
            }
            TYPE_EMPTY -> {
                GSYVideoHelper(context, EmptyControlVideo(context))
            }
            else -> {
                null
            }
        }

        val gsyVideoOption = GSYVideoHelper.GSYVideoHelperBuilder().apply {
            setHideActionBar(true)
            setHideStatusBar(true)
            setNeedLockFull(false)
            setCacheWithPlay(true)
            setAutoFullWithSize(true)
            setShowFullAnimation(false)
            setIsTouchWiget(false)
            setIsTouchWigetFull(false)
            setRotateViewAuto(false)
            setLockLand(false)
        }

        smallVideoHelper?.apply {
            setGsyVideoOptionBuilder(gsyVideoOption)
        }

        // Fallback for an unknown type; the option builder above is not attached to it.
        return smallVideoHelper ?: GSYVideoHelper(context, CustomVideoPlayerView(context))
    }
}
