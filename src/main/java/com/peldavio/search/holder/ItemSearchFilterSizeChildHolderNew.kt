/*
 * Binds one size value of the search filter, labelled by specsvalName, with a filled background
 * when isSelect is set and an outline otherwise.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import ui.binding.SearchFilterItemBinding

class ItemSearchFilterSizeChildHolderNew(val binding: SearchFilterItemBinding): RecyclerView.ViewHolder(binding.constraintRoot) {

    fun bind(data: SizeItemVo) {
        binding.textView.text = data.specsvalName

        if (data.isSelect) {
            binding.container.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
        } else {
            binding.container.background = AppHelper.loadDrawable(R.drawable.shape_stroke_d8d8d8_round2_bg)
        }

        // A click flips isSelect on the bean itself, repaints without a rebind, and posts the bean
        // on the size channel. Because the state lives on the bean, a later bind of the same
        // object shows the new state.
        binding.constraintRoot.setDebounceClickListener {
            data.isSelect = !data.isSelect

            if (data.isSelect) {
                binding.container.background = AppHelper.loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            } else {
                binding.container.background = AppHelper.loadDrawable(R.drawable.shape_stroke_d8d8d8_round2_bg)
            }
            LiveEventBus.get(
                "event_search_filter_size_select_new", SizeItemVo::class.java
            ).post(data)
        }
    }
}
