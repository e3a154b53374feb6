/*
 * Shows one cell per SizeTileVoList entry for picking a size: cell 0 is a header with a text
 * label, and every later cell shows an icon that depends on selectedPosition and sellOut. Because
 * getItemViewType returns the position, each position gets its own holder, and onCreateViewHolder
 * ties a type-0 AdapterClickListener to that index, which forwards taps to onItemClickListener
 * with the matching dataList entry. Nothing here notifies the adapter when selectedPosition
 * changes; the caller must refresh it.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemItemItemGoodsSizeTiledLongBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailNoteHolder
import app.display.DensityUtil
import viewutil.ViewUtils

/**
 * @Description 列表平铺展示和选择尺码推荐area
 */
class SizeTiledLongAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = -1
    /**
     * AdapterClickListener reads this on every click, so a listener set after the holders exist
     * still receives taps.
     */
    @JvmField
    var onItemClickListener: OnSizeTiledItemClickListener? = null
    var dataList: MutableList<SizeTileVoList> = mutableListOf()

    interface OnSizeTiledItemClickListener {
        fun onItemClick(view: View, pos: Int, sizeName: SizeTileVoList)
    }

    fun setOnItemClickListener(onSizeTiledItemCLickListener: OnSizeTiledItemClickListener) {
        onItemClickListener = onSizeTiledItemCLickListener
    }

    // 每个位置各用一种类型，创建时即可按位置绑定点击
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding = ItemItemItemGoodsSizeTiledLongBinding.inflate(inflater, parent, false)
        // viewType equals the position, so this listener stays tied to one index; a tap on header
        // cell 0 also reaches onItemClickListener.
        binding.root.setOnClickListener(AdapterClickListener(this, viewType, 0))
        return GoodsDetailNoteHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailTitleHolder: GoodsDetailNoteHolder = holder as GoodsDetailNoteHolder
        val data = dataList[position]
        val selected = selectedPosition
        val binding = detailTitleHolder.binding
        if (position == 0) {
            // The header cell hides the icon and shows the select label instead.
            ViewUtils.setVisible(binding.ivSelect, false)
            val tvSize = binding.tvSize
            ViewUtils.setVisible(tvSize, true)
            tvSize.text = StringUtils.getString(R.string.common_select)
        } else {
            ViewUtils.setVisible(binding.ivSelect, true)
            ViewUtils.setVisible(binding.tvSize, false)
            val resources = binding.root.context.resources
            val ivSelect = binding.ivSelect
            // Selection takes precedence over stock: a selected sold-out cell shows the selected
            // icon, and sellOut equal to 1 only changes unselected cells.
            if (selected == position) {
                ivSelect.setImageDrawable(resources.getDrawable(R.mipmap.item_goods_size_selected))
            } else if (data.sellOut == 1) {
                ivSelect.setImageDrawable(resources.getDrawable(R.mipmap.item_goods_size_unselected_out))
            } else {
                ivSelect.setImageDrawable(resources.getDrawable(R.mipmap.item_goods_size_unselected))
            }
        }
        // Every cell, the header included, parses bgColor, so each entry needs a colour string
        // Color.parseColor accepts.
        binding.sizeContainer.setBackgroundColor(Color.parseColor(data.bgColor))
        val tvSize = binding.tvSize
        if (position == 0) {
            tvSize.setTextAppearance(R.style.font_medium_style)
        } else {
            tvSize.setTextAppearance(R.style.font_light_style)
        }
        // Width comes from ColumnWidthHelper with 40f, the screen width in pixels and 6, the same
        // arguments as in SizeTiledLongSimpleAdapter, so both lists get equal cell widths.
        binding.sizeContainer.layoutParams.width = ColumnWidthHelper.columnWidth(40.0f, DensityUtil.displayMetrics.widthPixels, 6)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
