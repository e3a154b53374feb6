/*
 * Holds one size row together with its SizeInfo. A registered OnSizeClickListener is told which
 * SizeLength was chosen, along with the row's binding. The listener stays null until
 * setOnSizeItemClickListener is called, and SizeItemClickRunnable invokes it.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.DialogSizeItemBinding
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength

class SizeInfoViewHolder(val binding: DialogSizeItemBinding, val context: Context, val sizeInfo: SizeInfo) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    interface OnSizeClickListener {
        fun onSizeSelected(size: SizeLength, binding: DialogSizeItemBinding)
    }

    companion object {
        const val TYPE_SIZE = 0
    }

    var sizeClickListener: OnSizeClickListener? = null

    fun setOnSizeItemClickListener(onSizeItemClickListener: OnSizeClickListener) {
        sizeClickListener = onSizeItemClickListener
    }
}
