package com.peldavio.purchase.fragment

import android.widget.ImageView

class CapaMoveAction(
    private val covers: ArrayList<ImageView>,
    private val fragment: PurchaseGoodsBannerImageFragment
) : (Float, Float, Double) -> Unit {
    /**
     * dx and dy shift covers[0]; scaleFactor multiplies the running scale, so 1.2 then 0.5 gives
     * 0.6, which is clamped to 1.
     */
    override fun invoke(dx: Float, dy: Float, scaleFactor: Double) {
        covers[0].x = covers[0].x + dx
        covers[0].y = covers[0].y + dy
        // The cover is never shrunk below its original size
        fragment.scale *= scaleFactor.toFloat()
        if (fragment.scale < 1f) {
            fragment.scale = 1f
        }
        covers[0].scaleX = fragment.scale
        covers[0].scaleY = covers[0].scaleX
    }
}
