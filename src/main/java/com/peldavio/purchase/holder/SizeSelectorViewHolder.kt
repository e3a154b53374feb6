/*
 * Uses binding.recyclerView as the item view and carries the size-click listener, the size string
 * and the SizeInfo for the tiles. sizeAdapter starts as null.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.purchase.adapter.SizeTileAdapter
import ui.binding.ItemSelectSizeBinding

class SizeSelectorViewHolder(val context: Context, val binding: ItemSelectSizeBinding,
 var listener: SizeInfoViewHolder.OnSizeClickListener, val size: String,
 val sizeInfo: SizeInfo): RecyclerView.ViewHolder(binding.recyclerView) {
    var sizeAdapter: SizeTileAdapter? = null
}
