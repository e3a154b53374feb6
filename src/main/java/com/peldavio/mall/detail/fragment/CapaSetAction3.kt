/*
 * Starts the lift of a banner image: posts true on "event_goods_detail_header", ends any running
 * animator, draws the view into a new ImageView sized and placed at the view's window position on
 * the decor view, then hides the view. The cover list is shared with the move and release
 * handlers.
 */
package com.peldavio.mall.detail.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.jeremyliao.liveeventbus.LiveEventBus

internal class CapaSetAction3(
    private val _this: GoodsBannerImageFragment,
    private val cover: ArrayList<ImageView>,
    private val view: View
) : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get("event_goods_detail_header", Boolean::class.java).post(true)
        _this.animator?.end()
        cover.add(ImageView(_this.activity))
        cover[0].setImageBitmap(ImageUtils.view2Bitmap(view))
        val layoutParams = ViewGroup.MarginLayoutParams(view.layoutParams)
        layoutParams.width = view.width
        layoutParams.height = view.height
        cover[0].layoutParams = layoutParams
        val location = IntArray(2)
        view.getLocationInWindow(location)
        cover[0].x = location[0].toFloat()
        cover[0].y = location[1].toFloat()
        (_this.activity?.window?.decorView as ViewGroup).addView(cover[0])
        view.visibility = View.GONE
    }
}
