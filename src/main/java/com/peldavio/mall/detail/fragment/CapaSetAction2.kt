/*
 * Moves the cover image by dx and dy, multiplies the fragment's shared alpha by scaleFactor with a
 * floor of 1, and applies it as both scales.
 */
package com.peldavio.mall.detail.fragment

import android.widget.ImageView

internal class CapaSetAction2(
    private val cover: ArrayList<ImageView>,
    private val _this: GoodsBannerImageFragment
) : Function3<Float, Float, Double, Unit> {
    override fun invoke(dx: Float, dy: Float, scaleFactor: Double) {
        cover[0].x = cover[0].x + dx
        cover[0].y += dy
        _this.alpha *= scaleFactor.toFloat()
        if (_this.alpha < 1f) {
            _this.alpha = 1f
        }
        cover[0].scaleX = _this.alpha
        cover[0].scaleY = cover[0].scaleX
    }
}
