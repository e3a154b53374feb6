/*
 * Renders one second-level category chip whose background follows its isSelect flag. A tap flips
 * the flag, repaints the chip and broadcasts the item.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper.Companion.loadDrawable
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.SearchFilterItemBinding

class ItemSearchFilterTypeChildHolderNew(val binding: SearchFilterItemBinding) :
    RecyclerView.ViewHolder(binding.constraintRoot) {

    fun bind(data: SecondCategoryVo) {
        binding.textView.text = data.secondCategoryName

        // The background is set on every bind, so a recycled holder never keeps the previous
        // item's look.
        if (data.isSelect) {
            binding.container.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
        } else {
            binding.container.background = loadDrawable(R.drawable.shape_stroke_d8d8d8_round2_bg)
        }

        binding.constraintRoot.setDebounceClickListener {
            // The flag is changed on the data object itself, so the new state persists when the
            // row is rebound. The same object is then posted on
            // event_search_filter_type_select_new so listeners can read the new state.
            data.isSelect = !data.isSelect
            if (data.isSelect) {
                binding.container.background = loadDrawable(R.drawable.shape_holo_031c24_corner_2_bg)
            } else {
                binding.container.background = loadDrawable(R.drawable.shape_stroke_d8d8d8_round2_bg)
            }
            LiveEventBus
                .get("event_search_filter_type_select_new", SecondCategoryVo::class.java)
                .post(data)
        }
    }
}
