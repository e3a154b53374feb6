/*
 * Like SizeInfoViewHolder, but the row reports a SkuInfo instead of a SizeLength. It also holds
 * the size string that is selected.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.DialogSizeItemBinding
import com.peldavio.common.bean.mall.SkuInfo

class SkuSizeViewHolder(val binding: DialogSizeItemBinding, val context: Context, val selectSize: String) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val TYPE_SKU = 0
    }

    interface OnSkuSizeClickListener {
        fun onSkuSizeSelected(sku: SkuInfo, binding: DialogSizeItemBinding)
    }

    /**
     * Stays null until setOnSizeItemClickListener is called.
     */
    var sizeClickListener: OnSkuSizeClickListener? = null

    fun setOnSizeItemClickListener(onSizeItemClickListener: OnSkuSizeClickListener) {
        sizeClickListener = onSizeItemClickListener
    }
}
