/*
 * Binds one WashElement cell. Its icon is loaded into the image view through GlideLoader, and its
 * name is written to the text view.
 */
package com.peldavio.purchase.adapter

import app.purchase.binding.ImageTextBinding
import com.peldavio.common.bean.mall.WashElement
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.purchase.R
import app.common.image.GlideLoader

class WashExplainBinder : BaseBindingAdapter<Any?>() {
    override fun getLayoutId(): Int =
        R.layout.purchase_item_item_goods_wash_explain

    override fun bind(itemView: BindingViewHolder?, model: Any?, position: Int) {
        val item = model as WashElement?
        val binding = itemView?.binding as ImageTextBinding
        // A null model leaves both views unchanged, so a recycled view keeps its earlier icon and
        // text.
        item?.let {
            GlideLoader.loadCroppedWithLauncherBackground(
                    binding.imageView.context,
                    binding.imageView,
                    item.icon
            )
            binding.textView.text = item.name
        }
    }
}
