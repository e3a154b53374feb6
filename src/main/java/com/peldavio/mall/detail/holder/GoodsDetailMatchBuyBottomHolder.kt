package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.route.MallRouter
import app.util2.setDebounceClickListener
import ui.binding.MultiRootBinding

class GoodsDetailMatchBuyBottomHolder(val binding: MultiRootBinding) :
    RecyclerView.ViewHolder(binding.constraintRoot) {
    fun bind(position: Int, spuId: String) {
        // Each bind sets a new click listener, so it opens this bind's spuId.
        binding.rootView.setDebounceClickListener {
            // 去购买: the fallback row opens every match of the page's goods.
            MallRouter.openAllMatch(spuId)
        }
    }
}
