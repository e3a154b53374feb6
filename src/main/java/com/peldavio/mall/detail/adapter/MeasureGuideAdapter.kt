/*
 * Shows each list entry as an image loaded with Glide into the item_measure_guide row. Every entry
 * must be a String URL or null.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.mall.R
import ui.binding.SingleImageBinding as ItemMeasureGuideBinding
class MeasureGuideAdapter(context: Context) : BindingListAdapter<Any>() {

    override fun getLayoutId(): Int {
        return R.layout.item_measure_guide
    }

    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<*>?, data: Any?, position: Int) {
        // A null URL skips the load, so a recycled row keeps its earlier image.
        val url = data as String?
        if (url != null) {
            val binding = holder?.binding as ItemMeasureGuideBinding
            Glide.with(binding.imageView)
                .load(url)
                .into(binding.imageView)
        }
    }

}
