/*
 * Starts a drag by covering the source view with a snapshot. A new ImageView holds a bitmap of the
 * source and is sized and placed at the source's window position. It is added to the decor view
 * and the source is hidden.
 */
package com.peldavio.purchase.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.ImageUtils

class CapaStartAction(
    private val fragment: PurchaseGoodsBannerImageFragment,
    private val covers: ArrayList<ImageView>,
    private val sourceView: View
) : (View) -> Unit {
    override fun invoke(imageView: View) {
        LiveEventBus.get("event_goods_detail_header", Boolean::class.java).post(true)
        // Ending a running return animation runs its cleanup first, which clears covers before the
        // new one is added.
        fragment.animator?.end()
        covers.add(ImageView(fragment.activity))
        covers[0].setImageBitmap(ImageUtils.view2Bitmap(sourceView))
        val layoutParams = ViewGroup.MarginLayoutParams(sourceView.layoutParams)
        layoutParams.width = sourceView.width
        layoutParams.height = sourceView.height
        covers[0].layoutParams = layoutParams
        val location = IntArray(2)
        sourceView.getLocationInWindow(location)
        covers[0].x = location[0].toFloat()
        covers[0].y = location[1].toFloat()
        (fragment.activity?.window?.decorView as ViewGroup).addView(covers[0])
        sourceView.visibility = View.GONE
    }
}
