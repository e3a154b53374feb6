/*
 * Shows a read-only list of size cells, one per SizeTileVoList entry, with the same cell layout
 * and holder as SizeTiledLongAdapter but with the selection icon always hidden and no click
 * handling. Each cell shows only the first value of its entry on that entry's bgColor, the first
 * cell in the medium text style and the rest light.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemItemItemGoodsSizeTiledLongBinding
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailNoteHolder
import app.display.DensityUtil
import viewutil.ViewUtils

/**
 * @Description 列表平铺展示尺码推荐area
 */
class SizeTiledLongSimpleAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: MutableList<SizeTileVoList> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemItemItemGoodsSizeTiledLongBinding.inflate(inflater, parent, false)
        return GoodsDetailNoteHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailSubTitleHolder = holder as GoodsDetailNoteHolder
        val data = dataList[position]
        val binding = detailSubTitleHolder.binding
        ViewUtils.setVisible(binding.ivSelect, false)
        val tvSize = binding.tvSize
        ViewUtils.setVisible(tvSize, true)
        // valuesList must hold at least one value; an empty list throws IndexOutOfBoundsException.
        tvSize.text = data.valuesList[0]
        val viewBg = binding.sizeContainer
        // Cell 0 also takes its colour from bgColor, so every entry needs a string
        // Color.parseColor accepts.
        viewBg.setBackgroundColor(Color.parseColor(data.bgColor))
        if (position == 0) {
            tvSize.setTextAppearance(R.style.font_medium_style)
        } else {
            tvSize.setTextAppearance(R.style.font_light_style)
        }
        // The same width arguments as SizeTiledLongAdapter keep cells in both lists equally wide.
        viewBg.layoutParams.width = ColumnWidthHelper.columnWidth(40.0f, DensityUtil.displayMetrics.widthPixels, 6)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
