/*
 * Shows an event video inside a list or detail page with every playback control hidden, switching
 * between a white placeholder look and a black video look as playback progresses. Each view lazily
 * builds and keeps its own GSYVideoManager, and the base player is routed to it, so this view's
 * playback and mute state are kept apart from the global instance. Two flags, surfaceReady and
 * hasError, are updated by the surface and error callbacks and read by every UI-state callback to
 * choose the theme and whether the thumbnail is shown. Each state callback first runs the base
 * implementation and then re-applies the theme and hides the controls.
 */
package com.peldavio.event.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.peldavio.video.R
import com.peldavio.video.helper.VideoVoice
import com.peldavio.video.view.CustomVideoPlayerView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.shuyu.gsyvideoplayer.GSYVideoManager

class EventVideoPlayerView : CustomVideoPlayerView {

    /** 独立的视频管理器实例，配置从全局共享实例复制而来 */
    @JvmField
    var manager: GSYVideoManager? = null

    /**
     * Set when the base player reports a surface update and cleared on error. Together with
     * hasError it decides between the dark theme with the thumbnail hidden and the light theme
     * with the thumbnail shown.
     */
    private var surfaceReady = false
    private var hasError = false

    constructor(context: Context) : super(context) {
        applyLightTheme()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyLightTheme()
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        return getManager()
    }

    /**
     * The manager is created once on first use and cached, so every later call, including those
     * from the base class through getGSYVideoManager, gets the same instance.
     */
    fun getManager(): GSYVideoManager {
        manager?.let { return it }
        // A copy of the shared manager's settings. The copy starts with no listener, so it does
        // not forward callbacks to whoever listens on the shared manager.
        val copy = GSYVideoManager.tmpInstance(null)
        copy.initContext(context.applicationContext)
        manager = copy
        return copy
    }

    override fun onLossAudio() {
        // disabled
    }

    override fun onLossTransientAudio() {
        // disabled
    }

    override fun touchDoubleUp(event: MotionEvent?) {
        // disabled
    }

    /**
     * A null event skips the base toggle. Either way, the controls are hidden again afterwards, so
     * a tap never leaves them visible.
     */
    override fun onClickUiToggle(event: MotionEvent?) {
        event?.let { super.onClickUiToggle(event) }
        hideControls()
    }

    override fun onPrepared() {
        super.onPrepared()
        // The shared VideoVoice.needMute flag is read again on every prepare and applied to this
        // view's own manager, not to the global one.
        val isMute = VideoVoice.needMute
        getManager().setNeedMute(isMute)
        hasError = false
        // hasError was just cleared, so only the surface state matters here: no surface yet keeps
        // the white placeholder up.
        if (surfaceReady) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
        hideControls()
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        surfaceReady = true
        hasError = false
        applyDarkTheme()
        // Once frames have a surface, the thumbnail is hidden so the video shows through.
        findViewById<View>(R.id.thumb)?.visibility = View.INVISIBLE
        hideControls()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // For example, after changeUiToError, surfaceReady is false and hasError is true, so a
        // retry shows the white placeholder until onSurfaceUpdated runs again.
        if (surfaceReady && !hasError) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
        hideControls()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        applyDarkTheme()
        hideControls()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        applyDarkTheme()
        hideControls()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        // Clearing surfaceReady makes later preparing and normal states fall back to the light
        // theme instead of showing a black, empty frame.
        surfaceReady = false
        hasError = true
        applyLightTheme()
        hideControls()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        applyDarkTheme()
        hideControls()
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        applyDarkTheme()
        hideControls()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        if (surfaceReady && !hasError) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
        hideControls()
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        applyDarkTheme()
        hideControls()
    }

    /**
     * Any view in the listed control ids is forced to GONE whatever visibility was asked for. The
     * thumbnail is forced to INVISIBLE while a working surface exists. Every other view keeps the
     * requested visibility.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == null) return
        if (view.id == R.id.thumb) {
            if (surfaceReady && !hasError) {
                view.visibility = View.INVISIBLE
                return
            }
        } else if (view.id == R.id.layout_top ||
            view.id == R.id.layout_bottom ||
            view.id == R.id.bottom_progressbar ||
            view.id == R.id.current ||
            view.id == R.id.total ||
            view.id == R.id.progress ||
            view.id == R.id.iv_voice ||
            view.id == R.id.share ||
            view.id == R.id.iv_ov_play ||
            view.id == R.id.loading ||
            view.id == R.id.iv_tip ||
            view.id == R.id.start ||
            view.id == R.id.fullscreen ||
            view.id == R.id.back ||
            view.id == R.id.title) {
            super.setViewShowState(view, View.GONE)
            return
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * Public so callers can reset the look. It also clears the thumbnail drawable, so the previous
     * thumbnail image is not shown.
     */
    fun applyLightTheme() {
        findViewById<View>(R.id.root)?.setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.thumb)?.setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.thumb)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.thumbImage)?.apply {
            setImageDrawable(null)
            setBackgroundColor(Color.WHITE)
        }
    }

    private fun applyDarkTheme() {
        findViewById<View>(R.id.root)?.setBackgroundColor(Color.BLACK)
        findViewById<View>(R.id.thumb)?.setBackgroundColor(Color.BLACK)
        findViewById<ImageView>(R.id.thumbImage)?.setBackgroundColor(Color.BLACK)
        // The thumbnail is hidden only when a surface exists without error. Otherwise it keeps its
        // current visibility and just turns black.
        if (surfaceReady && !hasError) {
            findViewById<View>(R.id.thumb)?.visibility = View.INVISIBLE
        }
    }

    private fun hideControls() {
        // The four base-class views go through setViewShowState, so its GONE rule applies to them.
        // The rest are looked up by id, and any id not found in the layout is skipped.
        setViewShowState(titleTextView, View.GONE)
        setViewShowState(backButton, View.GONE)
        setViewShowState(fullscreenButton, View.GONE)
        setViewShowState(startButton, View.GONE)
        hideViewById(R.id.layout_top)
        hideViewById(R.id.layout_bottom)
        hideViewById(R.id.bottom_progressbar)
        hideViewById(R.id.current)
        hideViewById(R.id.total)
        hideViewById(R.id.progress)
        hideViewById(R.id.iv_voice)
        hideViewById(R.id.share)
        hideViewById(R.id.iv_ov_play)
        hideViewById(R.id.loading)
        hideViewById(R.id.iv_tip)
    }

    private fun hideViewById(id: Int) {
        val view = findViewById<View>(id)
        view?.visibility = View.GONE
    }

    /**
     * Releases only this view's own manager. If getManager was never called, this does nothing.
     */
    override fun releaseVideos() {
        manager?.releaseMediaPlayer()
    }

}
