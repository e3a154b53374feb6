/*
 * ViewHolder for the member home banner. It creates the activity adapter, sizes the banner to the
 * screen width less 40 dp at a 3:2 width-to-height ratio, and attaches the adapter and a drawable
 * indicator. BannerPageChangeListener writes imageCountMap and currentImage to report each image
 * once. BannerItemClickListener uses the holder's context to navigate.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.databinding.ItemMemberHomeActivityLayoutBinding
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.peldavio.user.member.adapter.MemberActivityAdapter

class MemberHomeBannerHolder(val context: Context, val binding: ItemMemberHomeActivityLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val adapter = MemberActivityAdapter(context)
    /**
     * The insertion order gives the order in which images were first shown.
     */
    val imageCountMap = LinkedHashMap<String, Int>()
    var currentImage: String = ""

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenWidth1 = DpSizeHelper.minusDp(40f, screenWidth)
        // Integer math: a 1040 px width gives 2080 / 3 = 693, with the remainder dropped.
        val height = screenWidth1 * 2 / 3
        val banner = binding.bannerView as Banner<*, com.youth.banner.adapter.BannerAdapter<*, *>>
        val linearParams = banner.layoutParams
        linearParams.width = screenWidth1
        linearParams.height = height
        banner.layoutParams = linearParams
        banner.setAdapter(adapter)
        banner.setIndicator(binding.bannerIndicator as DrawableIndicator, false)
        banner.setIndicatorGravity(1)
    }
}
