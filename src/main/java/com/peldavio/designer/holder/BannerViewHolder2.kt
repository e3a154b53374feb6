/*
 * Sets up one banner row of a RecyclerView. init runs once per holder: it sizes the banner from
 * the screen width, then attaches an InspirationBannerAdapter and the binding's indicator view to
 * it. The adapter and the keyed position map are exposed for callers.
 */
package com.peldavio.designer.holder

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectDesignerItemBinding
import com.peldavio.designer.adapter.InspirationBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import java.util.LinkedHashMap

/**
 * 灵感图的BannerViewHolder。
 */
class BannerViewHolder2(
    val context: Context,
    val binding: SubjectDesignerItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /*分页适配器*/
    val adapter: InspirationBannerAdapter = InspirationBannerAdapter(context)

    val positions = LinkedHashMap<String, Int>()

    var currentKey: String = ""

    init {
        val width = DpSizeHelper.minusDp(40F, ScreenUtils.getScreenWidth())
        // Integer division applies here: a width of 1000 gives a height of 666, a roughly 3:2 box.
        val height = width * 2 / 3
        (binding.mBanner as Banner<*, com.youth.banner.adapter.BannerAdapter<*, *>>).apply {
            val lp = layoutParams
            lp.width = width
            lp.height = height
            // Reassigning layoutParams makes the view request a new layout with the changed size.
            layoutParams = lp
            setAdapter(this@BannerViewHolder2.adapter)
            setIndicator(binding.avatarView as DrawableIndicator, false)
            setIndicatorGravity(1)
        }

    }
}
