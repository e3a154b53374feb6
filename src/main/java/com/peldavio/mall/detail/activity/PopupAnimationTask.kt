/*
 * Runs once to show the activity's tip popup when that applies, then plays a shake on the bottom
 * bar's service icon. Popup work happens only when the activity holds a popup that is not already
 * showing. A logged-in user gets the tip text, the popup dropped below the bottom view, and a
 * posted arrow alignment; otherwise dismiss is called. After a show, the current spuId is written
 * to the cache under a key chosen by type. The shake runs whether the popup is absent, already
 * showing, shown or dismissed.
 */
package com.peldavio.mall.detail.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.mall.detail.view.BottomViewAnimatorListener
import com.peldavio.view.R
import app.display.DensityUtil
import kotlin.jvm.internal.Ref
import app.popup.ArrowAligner
import app.cache.CacheStore

/**
 * Shows the size tip popup above the bottom bar and shakes the service icon.
 */
class PopupAnimationTask(
    private val activity: GoodsDetailActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        val popup = activity.stylistPopup
        if (popup != null) {
            val anchorView: View = activity.viewBinding.bottomView
            val tipContent = activity.chooseSizeTip
            val spuId = activity.spuId

            // A popup that is already showing is left alone, so repeated runs neither re-show it
            // nor rewrite the cache flag.
            if (!popup.isShowing) {
                if (LoginInfo.getInstance().isLogin) {
                    popup.tipText?.text = tipContent
                    // With no service icon in the bottom view, nothing is shown or cached, because
                    // the arrow alignment needs the icon's location.
                    anchorView.findViewById<ImageView>(R.id.iv_service)?.let { ivService ->
                        val location = Ref.ObjectRef<IntArray>()
                        // The icon's screen coordinates are captured before the popup is shown and
                        // are handed to the aligner through this holder.
                        location.element = IntArray(2)
                        ivService.getLocationOnScreen(location.element)

                        // Show popup window
                        popup.showAsDropDown(anchorView, 0, DensityUtil.dp2px(5.0f))
                        // Posting defers the arrow alignment to a later pass of the content view's
                        // message queue, after showAsDropDown has returned.
                        popup.getContentView()?.post(ArrowAligner(popup, location, ivService))

                        // Type 0 records the spuId under the size key; every other type value uses
                        // the wash key.
                        if (type == 0) {
                            CacheStore.putString("size_popup_flag_size", spuId)
                        } else {
                            CacheStore.putString("size_popup_flag_wash", spuId)
                        }
                    }
                } else {
                    popup.dismiss()
                }
            }
        }

        // Shake the service icon
        activity.viewBinding.bottomView.run {
            countdownSeconds = 0
            // Five 100 ms rotations are played together, with start delays stepping by 100 ms, so
            // they run back to back: 0 to -15, to 15, to -15, to 15 and back to 0 degrees, 500 ms
            // in all.
            val ivServiceAnimator = ObjectAnimator.ofFloat(mIvService, "rotation", 0f, -15f).apply {
                duration = 100
                startDelay = 0
            }
            val ivServiceAnimator2 = ObjectAnimator.ofFloat(mIvService, "rotation", -15f, 15f).apply {
                duration = 100
                startDelay = 100
            }
            val ivServiceAnimator3 = ObjectAnimator.ofFloat(mIvService, "rotation", 15f, -15f).apply {
                duration = 100
                startDelay = 200
            }
            val ivServiceAnimator4 = ObjectAnimator.ofFloat(mIvService, "rotation", -15f, 15f).apply {
                duration = 100
                startDelay = 300
            }
            val ivServiceAnimator5 = ObjectAnimator.ofFloat(mIvService, "rotation", 15f, 0f).apply {
                duration = 100
                startDelay = 400
            }
            // The set is stored in the bottom view's own field and replaces any set held there
            // before.
            animatorSet = AnimatorSet().apply {
                playTogether(
                    ivServiceAnimator,
                    ivServiceAnimator2,
                    ivServiceAnimator3,
                    ivServiceAnimator4,
                    ivServiceAnimator5
                )
            }
            // An interpolator set on an AnimatorSet is applied to each child, so every 100 ms
            // swing eases in and out.
            animatorSet?.interpolator = AccelerateDecelerateInterpolator()
            animatorSet?.start()
            // Inside run, this refers to the bottom view, so the listener receives that view; the
            // listener is attached after start.
            animatorSet?.addListener(BottomViewAnimatorListener(this))
        }
    }
}
