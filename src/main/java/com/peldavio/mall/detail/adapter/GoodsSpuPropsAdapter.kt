package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.widget.TextView
import app.binding6.CommonTextBinding
import ui.binding.SingleLinearBinding
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.mall.R

//属性列表
class GoodsSpuPropsAdapter : BaseBindingAdapter<Any?>() {

    override fun bindItem(holder: BaseBindingAdapter.BindingViewHolder?, any: Any?, position: Int) {
        val obj = any as TryOnReportVoList?
        val lb = holder?.binding as SingleLinearBinding
        // The container is cleared before a null or empty value list returns, so a recycled
        // row keeps no children from its previous item.
        lb.container.removeAllViews()
        if (obj == null || obj.valuesList.isEmpty()) return

        val texts = obj.valuesList
        lb.container.apply {
            // Clearing first stops rebinding a recycled row from stacking duplicate texts.
            removeAllViews()
            texts.forEach { s ->
                CommonTextBinding.inflateSpuPropsItem(LayoutInflater.from(context), this).apply {
                    val contentView = contentView as TextView
                    contentView.text = s
                    // Only the texts of the first row get TextViewHelper.setMediumFont.
                    if (position == 0) {
                        contentView.setTextAppearance(R.style.font_medium_style)
                    }
                    addView(root)
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.item_item_goods_spu_props_view
}
