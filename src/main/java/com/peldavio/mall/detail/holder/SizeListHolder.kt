/*
 * Holds a size list row whose view is the binding's recycler view, together with the click
 * listener, size info, and the span and column counts it needs.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.mall.detail.adapter.SizeAdapter
import ui.binding.ItemSelectSizeBinding

class SizeListHolder(
    val context: Context,
    val binding: ItemSelectSizeBinding,
    var listener: GoodsDetailSizeHolder.OnSizeItemClickListener,
    val size: String,
    val spanCount: Int,
    val sizeSelected: Boolean,
    val sizeInfo: SizeInfo,
    val columns: Int
) : RecyclerView.ViewHolder(binding.recyclerView) {

    /**
     * Starts null, and this class never sets it.
     */
    var adapter: SizeAdapter? = null
}
