/*
 * Undoes the drag setup once the return animation ends: the source view is shown again, the shared
 * scale resets and the floating cover leaves the decor view.
 */
package com.peldavio.purchase.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class CapaAnimatorListener(
    private val sourceView: View?,
    private val fragment: PurchaseGoodsBannerImageFragment,
    private val covers: ArrayList<ImageView>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        sourceView?.visibility = View.VISIBLE
        // The next drag's scaling then starts from the cover's original size.
        fragment.scale = 1f
        (fragment.activity?.window?.decorView as ViewGroup).apply {
            removeView(if (covers.size > 0) covers[0] else null)
        }
        // Emptying the list lets the next start action put its new cover at index 0.
        covers.clear()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
