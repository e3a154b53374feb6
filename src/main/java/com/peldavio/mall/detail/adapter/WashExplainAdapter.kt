/*
 * Lists the wash-care instructions, each row an icon and a label.
 */
package com.peldavio.mall.detail.adapter

import app.common.image.GlideLoader
import ui.binding.ImageTextItemBinding
import com.peldavio.common.bean.mall.WashElement
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.mall.R

//洗护说明列表
class WashExplainAdapter : BaseBindingAdapter<Any?>() {

    override fun bindItem(holder: BaseBindingAdapter.BindingViewHolder?, any: Any?, position: Int) {
        val obj = any as WashElement?
        val lb = holder?.binding as ImageTextItemBinding
        // A non-null WashElement loads icon into iconView through GlideLoader and puts name in
        // labelView, while a null item changes neither view.
        obj?.apply {
            GlideLoader.loadImage(lb.iconView.context, lb.iconView, icon)
            lb.labelView.text = name
        }
    }

    override fun getLayoutRes() = R.layout.item_item_goods_wash_explain
}
