/*
 * Unless RepeatCallGuard reports a repeat, passes the fragment's position and playback position to
 * its click listener, then sets a fade transition on the activity.
 */
package com.peldavio.purchase.fragment

import androidx.compose.ui.text.RepeatCallGuard
import app.purchase.banner.BannerImageClickListener

class CapaFinishAction(private val fragment: PurchaseGoodsBannerImageFragment) : () -> Unit {
    override fun invoke() {
        if (!RepeatCallGuard.isRepeat()) {
            val listener = fragment.imageVideoClickListener
            if (listener != null) {
                (listener as BannerImageClickListener).onImageClick(
                    fragment.position,
                    fragment.playbackPosition
                )
            }
            val activity = fragment.activity
            // Fades replace the default animation for the activity's next window transition.
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
