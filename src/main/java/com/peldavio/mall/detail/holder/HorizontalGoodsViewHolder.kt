/*
 * Builds a horizontally scrolling goods row once per holder. The init block gives the binding's
 * contentView a horizontal LinearLayoutManager, a new OfferGoodsTopAdapter and a spacing
 * decoration. Because init runs only once per holder, rebinding never adds the decoration a second
 * time. Callers fill the row through the exposed adapter. The root must be a LinearLayout and
 * contentView must be a RecyclerView, or construction throws.
 */
package com.peldavio.mall.detail.holder

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.HorizontalSpacingDecoration
import com.peldavio.mall.detail.adapter.OfferGoodsTopAdapter
import ui.binding.RootSwitchBinding

class HorizontalGoodsViewHolder(binding: RootSwitchBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout) {
    val adapter: OfferGoodsTopAdapter?
    
    init {
        val layoutManager = LinearLayoutManager(binding.root.context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        
        (binding.contentView as RecyclerView).let {
            it.layoutManager = layoutManager
            adapter = OfferGoodsTopAdapter(binding.root.context)
            it.adapter = adapter

            val lineHorSpac = 0
            val colHorSpace = 10
            // The column spacing (10) is passed first and the line spacing (0) second, matching
            // the decoration's constructor order.
            val horizontalSpacingDecoration = HorizontalSpacingDecoration(colHorSpace, lineHorSpac)
            it.addItemDecoration(horizontalSpacingDecoration)
        }
    }
}
