/*
 * Wraps a TabAllBinding as a RecyclerView row, with rootLayout as the item view and no per-row
 * state of its own.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TabAllBinding
import com.peldavio.mall.detail.adapter.SizeTiledAdapter

class SizeTiledItemHolder(val binding: TabAllBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    // The listener is not used by this holder.
    fun setOnSizeTiledItemCLickListener(onItemClickListener: SizeTiledAdapter.OnItemClickListener?) {
    }
}
