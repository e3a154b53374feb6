/*
 * Holds an ItemSpuBinding and a SpuInfo, which may be null; TYPE_SPU is 0.
 */
package com.peldavio.purchase.holder

import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ItemSpuBinding
import com.peldavio.common.bean.mall.SpuInfo

class SpuViewHolder(val binding: ItemSpuBinding, val spuInfo: SpuInfo?) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_SPU = 0
    }
}
