/*
 * Holds one size row together with its SizeInfo and index. It stores an optional click callback
 * that receives a SizeLength and this row's binding.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import ui.binding.SizeItemBinding2

class GoodsDetailSizeHolder(
    val binding: SizeItemBinding2,
    val context: Context,
    val sizeInfo: SizeInfo,
    val index: Int
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Only setOnSizeItemClickListener writes this field, and it stays null until then, so callers
     * must check for null.
     */
    var onSizeItemClickListener: OnSizeItemClickListener? = null
        private set

    fun setOnSizeItemClickListener(onSizeItemClickListener: OnSizeItemClickListener) {
        this.onSizeItemClickListener = onSizeItemClickListener
    }

    fun interface OnSizeItemClickListener {
        fun onSizeItemClick(sizeLength: SizeLength, binding: SizeItemBinding2)
    }
}
