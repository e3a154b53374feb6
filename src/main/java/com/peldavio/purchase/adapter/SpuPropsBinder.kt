/*
 * Binds one product property row. Each string in a SizeTileVoList's valuesList is inflated into a
 * PurchaseSpuPropsBinding text view, and that view is appended to the row's layoutRoot.
 */
package com.peldavio.purchase.adapter

import android.view.LayoutInflater
import androidx.compose.ui.layout.TextViewHelper
import app.purchase.binding.LinearLayoutBinding
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.common.view.BaseBindingAdapter
import com.peldavio.common.view.BaseBindingAdapter.BindingViewHolder
import com.peldavio.purchase.R
import app.binding6.PurchaseSpuPropsBinding

/**
 * 商品属性，平铺展示 item
 *
 */
class SpuPropsBinder: BaseBindingAdapter<Any>() {
    override fun getLayoutId(): Int =
        R.layout.purchase_item_item_goods_spu_props_view

    override fun bind(itemView: BindingViewHolder?, model: Any?, position: Int) {
        val item = model as SizeTileVoList?
        val binding = itemView?.binding as LinearLayoutBinding
        // A null model leaves the row's views as they were.
        item?.let {
            val list = item.valuesList
            if (list.isNotEmpty()) {
                // Old children are removed first because the row view is reused across binds, and
                // without this the values would pile up. An empty list skips this step and keeps
                // the earlier children.
                binding.layoutRoot.removeAllViews()
                for (element in list) {
                    val binding1 = PurchaseSpuPropsBinding.inflate(LayoutInflater.from(binding.layoutRoot.context),binding.layoutRoot)
                    binding1.txt.text = element
                    // Values in the row at position 0 get the medium font.
                    if (0 == position) {
                        TextViewHelper.setMediumFont(binding1.txt)
                    }
                    binding.layoutRoot.addView(binding1.rootView)
                }
            }
        }
    }
}
