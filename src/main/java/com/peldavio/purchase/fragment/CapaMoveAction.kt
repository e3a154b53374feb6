package com.peldavio.purchase.fragment

import android.widget.ImageView

class CapaMoveAction(
    private val covers: ArrayList<ImageView>,
    private val fragment: PurchaseGoodsBannerImageFragment
) : (Float, Float, Double) -> Unit {
    /**
     * p1 and p2 shift covers[0]; p3 multiplies the running scale, so 1.2 then 0.5 gives 0.6, which
     * is clamped to 1.
     */
    override fun invoke(p1: Float, p2: Float, p3: Double) {
        covers[0].x = covers[0].x + p1
        covers[0].y = covers[0].y + p2
        // The cover is never shrunk below its original size
        fragment.scale *= p3.toFloat()
        if (fragment.scale < 1f) {
            fragment.scale = 1f
        }
        covers[0].scaleX = fragment.scale
        covers[0].scaleY = covers[0].scaleX
    }
}
