/*
 * Binds one choice in the sift or activity part of the search filter, showing its subtitle and a
 * background chosen from isSelect. A click flips the flag on the bean, repaints, and chooses the
 * event channel from the holder's row.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.ChoiceFilterVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import ui.binding.SearchFilterItemBinding

class ItemSearchFilterSiftChildHolderNew(val binding: SearchFilterItemBinding): RecyclerView.ViewHolder(binding.constraintRoot) {

    fun bind(data: ChoiceFilterVo) {
        binding.textView.text = data.subTitle

        if (data.isSelect) {
            binding.container.background =
                AppHelper.loadDrawable(
                    R.drawable.shape_holo_031c24_corner_2_bg)
        } else {
            binding.container.background =
                AppHelper.loadDrawable(
                    R.drawable.shape_stroke_d8d8d8_round2_bg)
        }


        // layoutPosition is read when the click happens, not captured at bind time, so it follows
        // the row if items move. Both channels carry the same ChoiceFilterVo type, so the channel
        // name alone tells listeners which group changed.
        binding.constraintRoot.setDebounceClickListener {
            data.isSelect = !data.isSelect
            if (data.isSelect) {
                binding.container.background = AppHelper.loadDrawable(
                    R.drawable.shape_holo_031c24_corner_2_bg)
            } else {
                binding.container.background = AppHelper.loadDrawable(
                    R.drawable.shape_stroke_d8d8d8_round2_bg)
            }
            // the first row holds the sift options, the others the activity options
            if (layoutPosition == 0) {
                LiveEventBus.get(
                    "event_search_filter_sift_select_new", ChoiceFilterVo::class.java
                ).post(data)
            } else {
                LiveEventBus.get(
                    "event_search_filter_activity_select_new", ChoiceFilterVo::class.java
                ).post(data)
            }
        }
    }
}
