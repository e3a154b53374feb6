/*
 * Feeds a ViewPager with rounded, center-cropped images, inflating one page per position. Each
 * page view is also the key object returned to the pager, so identity checks and removal work on
 * the view itself.
 */
package com.peldavio.event.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.peldavio.common.bean.LotteryItemData
import com.peldavio.event.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.display.DensityUtil as SizeUtil

/**
 * Pages are served from items by position modulo the list size, and the page count is unbounded
 * unless the list is empty.
 */
class LotteryImagePagerAdapter(bean: ArrayList<LotteryItemData>) : PagerAdapter() {
    val items: List<LotteryItemData> = bean

    override fun getCount(): Int {
        // Returning 0 for an empty list keeps instantiateItem from ever computing position % 0.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_instant_lottery, null)
        val imageView = view.findViewById<ImageView>(R.id.iv)
        val requestManager = Glide.with(container.context)
        // With three items, position 7 gives 7 % 3 = 1, the second item.
        val item = items[position % items.size]
        // Center crop runs before the 4 dp corner radius, so the corners are cut on the already
        // cropped image.
        requestManager.load(item.image?.src)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtil.dp2px(4.0f))))
            .into(imageView!!)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
