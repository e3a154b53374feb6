/*
 * Holds a SizeItemBinding2 row together with the context, selected size and subject id it was
 * built with. It also keeps one optional OnSizeItemClickListener, whose onSizeClick takes a
 * SkuInfo and the row's binding.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.SkuInfo
import ui.binding.SizeItemBinding2

class SizeSelectHolder(
    val binding: SizeItemBinding2,
    val context: Context,
    val selectSize: String,
    val subjectId: String,
) : RecyclerView.ViewHolder(binding.root) {

    var sizeClickListener: OnSizeItemClickListener? = null

    /**
     * A later call replaces any earlier listener.
     */
    fun setOnSizeItemClickListener(onSizeItemClickListener: OnSizeItemClickListener) {
        this.sizeClickListener = onSizeItemClickListener
    }

    interface OnSizeItemClickListener {
        fun onSizeClick(
            skuInfo: SkuInfo,
            sizeBinding: SizeItemBinding2,
        )
    }
}
