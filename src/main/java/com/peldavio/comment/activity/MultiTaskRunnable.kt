/*
 * Runnable whose index picks one of four jobs. host, secondary and view are stored as Any? and
 * cast inside run to the types that job needs. The general constructor takes the index directly,
 * while the ViewPager2 constructor fixes it at 1. Index 0 preloads the share image through Glide,
 * 1 fits a ViewPager2 to its content height, 2 forwards two strings to f_2.c, and any other index
 * reports a failure to a Retrofit callback.
 */
package com.peldavio.comment.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.peldavio.featured.holder.CampaignTabViewHolder
import com.blankj.utilcode.util.LogUtils

class MultiTaskRunnable : Runnable {
    val index: Int
    val view: Any?
    val host: Any?
    val secondary: Any?

    constructor(index: Int, host: Any?, secondary: Any?, view: Any?) {
        this.index = index
        this.host = host
        this.secondary = secondary
        this.view = view
    }

    /**
     * Index is fixed at 1, the ViewPager2 height job, so these typed arguments always reach the
     * branch that casts them back to these types.
     */
    constructor(view: View, host: ViewPager2, secondary: CampaignTabViewHolder) {
        this.index = 1
        this.view = view
        this.host = host
        this.secondary = secondary
    }

    override fun run() {
        when (index) {
            0 -> {
                with(host as WechatShareActivity) {
                    val iv = secondary as AppCompatImageView
                    val dynamicOut = view as View
                    val origImage = shareData.origImage.orEmpty()
                    // Keeps only the text before the first "?": "a.jpg?w=100" becomes "a.jpg", so
                    // the image is fetched without its query parameters.
                    val url = if (origImage.contains("?")) {
                        origImage.split("?").toTypedArray()[0]
                    } else {
                        origImage
                    }
                    val dynamicIn = com.bumptech.glide.Glide.with(getActivity()).asBitmap().load(url)
                    // preload fetches the bitmap without a target view, and the listener receives
                    // the result along with iv and dynamicOut.
                    dynamicIn.listener(WechatShareImageListener(this@with, iv, dynamicOut))
                    dynamicIn.preload()

                }
            }
            1 -> {
                val contentView = this.view as View
                val vp = host as ViewPager2
                val secondary = secondary as CampaignTabViewHolder
                // 按内容宽度精确测量、高度不限，得到内容实际高度
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(contentView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Layout params are replaced only when the height differs, since assigning them
                // requests a new layout. For example, a measured 600 against 480 sets 600, while
                // 600 against 600 changes nothing.
                if (vp.layoutParams.height != contentView.measuredHeight) {
                    val lp = vp.layoutParams
                    lp.height = contentView.measuredHeight
                    vp.layoutParams = lp
                    LogUtils.d("vplog", "vp height = " + (secondary.binding.secondView as ViewPager2).measuredHeight)
                }
            }
            2 -> {
                com.qiyukf.nimlib.m.f_2.c(
                    host as com.qiyukf.nimlib.m.f_2,
                    secondary as String,
                    view as String
                )
            }
            else -> {
                // The callback is told that its call (host) failed with view's throwable.
                (secondary as retrofit2.Callback<Any?>).onFailure(
                    host as retrofit2.Call<Any?>,
                    view as Throwable
                )
            }
        }
    }
}
