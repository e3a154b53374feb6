package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import ui.binding.MultiRootBinding

class GoodsDetailMatchBuyBottomHolder(val binding: MultiRootBinding) :
    RecyclerView.ViewHolder(binding.constraintRoot) {
    fun bind(position: Int, spuId: String) {
        // Each bind sets a new click listener, so the report carries this bind's position and
        // spuId.
        binding.rootView.setDebounceClickListener {
            // 去购买
            ReportDotUtils.reportClick(
                spu_id = spuId,
                page_position = "$PAGE_SINGLE_PRODUCT",
                refer_page_position = "$PAGE_SINGLE_PRODUCT",
                capsule_name = "巨影BUY",
                material_position = position,
                capsule_id = "$MALL_PAGE_GOODS_DETAIL_JY"
            )
            // The click is reported before ClothesMatchHelper.show opens for the same spuId.
            ClothesMatchHelper.show(it.context, spuId)
        }
    }
}
