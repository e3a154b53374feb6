/*
 * Binds one fabric (material) option of the search filter: the material name plus a background
 * chosen from isSelect, a flag that is read at bind time and flipped by the click handler.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.MaterialFilterVo
import com.peldavio.search.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.net.AppHelper
import ui.binding.SearchFilterItemBinding

class ItemSearchFilterFabricChildHolderNew(val binding: SearchFilterItemBinding): RecyclerView.ViewHolder(binding.constraintRoot) {

    fun bind(materialFilterVo: MaterialFilterVo) {
        binding.textView.text = materialFilterVo.materialName
        if (materialFilterVo.isSelect) {
            binding.container.background =
                AppHelper.loadDrawable(
                    R.drawable.shape_holo_031c24_corner_2_bg)
        } else {
            binding.container.background =
                AppHelper.loadDrawable(
                    R.drawable.shape_stroke_d8d8d8_round2_bg)
        }
        // The toggle changes the bean in place, so a later bind of the same bean shows the new
        // state, then posts the bean on the material channel.
        binding.constraintRoot.setDebounceClickListener {
            materialFilterVo.isSelect = !materialFilterVo.isSelect
            if (materialFilterVo.isSelect) {
                binding.container.background = AppHelper.loadDrawable(
                    R.drawable.shape_holo_031c24_corner_2_bg)
            } else {
                binding.container.background = AppHelper.loadDrawable(
                    R.drawable.shape_stroke_d8d8d8_round2_bg)
            }
            LiveEventBus.get(
                "event_search_filter_material_select_new", MaterialFilterVo::class.java
            ).post(materialFilterVo)
        }
    }
}
