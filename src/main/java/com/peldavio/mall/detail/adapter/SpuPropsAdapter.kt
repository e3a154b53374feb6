/*
 * Fills each property row's container with one text item per string in the bound SizeTileVoList's
 * valuesList. Labels in the row at position 0 get the medium font style.
 */
package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.widget.TextView
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.mall.R
import ui.binding.SingleLinearBinding as ItemItemGoodsSpuPropsViewBinding
import app.binding6.CommonTextBinding

class SpuPropsAdapter : BaseBindingAdapter<Any>() {
    override fun getLayoutId(): Int {
        return R.layout.item_item_goods_spu_props_view
    }

    override fun bind(holder: BaseBindingAdapter.BindingViewHolder?, bean: Any?, position: Int) {
        val data = bean as SizeTileVoList?
        val binding = holder?.binding as ItemItemGoodsSpuPropsViewBinding
        // Null data or an empty valuesList skips the whole block, including removeAllViews, so a
        // recycled row keeps whatever labels it showed before.
        if (data != null && data.valuesList.isNotEmpty()) {
            val labels = data.valuesList
            // Clearing first stops labels from piling up when a recycled row is bound again.
            binding.container.removeAllViews()
            for (label in labels) {
                val item = CommonTextBinding.inflateSpuPropsItem(
                    LayoutInflater.from(binding.container.context),
                    binding.container)
                (item.contentView as TextView).text = label
                // Only labels in the row at position 0 pass through TextViewHelper.setMediumFont.
                if (position == 0) {
                    (item.contentView as TextView).setTextAppearance(R.style.font_medium_style)
                }
                // Labels appear in the container in valuesList order.
                binding.container.addView(item.root)
            }
        }
    }
}
