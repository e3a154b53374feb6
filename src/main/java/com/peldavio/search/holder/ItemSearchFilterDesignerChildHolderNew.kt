/*
 * Binds one designer option in the search filter, showing its brand name and a filled or outlined
 * background that follows the bean's isSelect flag.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.PartDesignerFilterVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import ui.binding.SearchFilterItemBinding

class ItemSearchFilterDesignerChildHolderNew(val binding: SearchFilterItemBinding): RecyclerView.ViewHolder(binding.constraintRoot) {

        fun bind(data: PartDesignerFilterVo) {
            binding.textView.text = data.brandName

            if (data.isSelect) {
                binding.container.background =
                    AppHelper.loadDrawable(
                        R.drawable.shape_holo_031c24_corner_2_bg)
            } else {
                binding.container.background =
                    AppHelper.loadDrawable(
                        R.drawable.shape_stroke_d8d8d8_round2_bg)
            }

            // Each click flips isSelect on the bound bean, repaints right away instead of waiting
            // for a rebind, and posts that same bean on the designer channel. The listener is set
            // again on every bind, so it always refers to the bean bound most recently.
            binding.constraintRoot.setDebounceClickListener {
                data.isSelect = !data.isSelect

                if (data.isSelect) {
                    binding.container.background =  AppHelper.loadDrawable(
                        R.drawable.shape_holo_031c24_corner_2_bg)
                } else {
                    binding.container.background = AppHelper.loadDrawable(
                        R.drawable.shape_stroke_d8d8d8_round2_bg)
                }
                LiveEventBus.get(
                    "event_search_filter_designer_select_new", PartDesignerFilterVo::class.java
                ).post(data)
            }
        }
}
