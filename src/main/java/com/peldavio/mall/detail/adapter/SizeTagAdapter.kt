/*
 * Lists every entry of valueList after the first as a horizontal size cell. Each cell has its
 * selection icon hidden, a text style chosen by alignMode and a width from ColumnWidthHelper.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.ColumnWidthHelper
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.mall.R
import com.peldavio.mall.databinding.ItemItemItemGoodsSizeTiledLongBinding
import com.peldavio.mall.detail.holder.GoodsDetailNoteHolder

import app.display.DensityUtil
import viewutil.ViewUtils

class SizeTagAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var valueList: List<String> = ArrayList()

    var alignMode: Int = 0

    fun setOnItemClickListener(onSizeTiledItemCLickListener: SizeTiledAdapter.OnItemClickListener) {
    }

    override fun getItemCount(): Int {
        // The first value is not shown as an item
        val size = valueList.size
        if (size <= 0) {
            return 0
        }
        // For example, four values give three items, and an empty list gives zero.
        return size.minus(1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fHolder = holder as GoodsDetailNoteHolder
        // The adapter position is shifted by one, so position 0 shows valueList[1], matching the
        // count above.
        val size = valueList[position + 1]
        val binding = fHolder.binding
        ViewUtils.setVisible(binding.ivSelect, false)
        val tvSize = binding.tvSize
        ViewUtils.setVisible(tvSize, true)
        tvSize.text = size
        // alignMode 1 uses the medium style and any other value uses the light one;
        // SizeTiledAdapter sets it before assigning valueList.
        if (alignMode == 1) {
            tvSize.setTextAppearance(R.style.font_medium_style)
        } else {
            tvSize.setTextAppearance(R.style.font_light_style)
        }
        // The width uses 40.0f, the display width in pixels and 6.
        binding.sizeContainer.layoutParams.width = ColumnWidthHelper.columnWidth(40.0f, DensityUtil.displayMetrics.widthPixels, 6)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemItemItemGoodsSizeTiledLongBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoodsDetailNoteHolder(context, binding)
    }
}
