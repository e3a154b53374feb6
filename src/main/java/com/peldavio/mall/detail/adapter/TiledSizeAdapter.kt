/*
 * Shows size names as a horizontal tiled list, one fixed-width label per entry in sizeNames,
 * styled by displayMode.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.display.DensityUtil
import ui.binding.BaseItemBinding
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.ContextBindingHolder

//商品尺码列表-平铺展示
class TiledSizeAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 1 draws labels in the medium style, and 0 and every other value use the light style.
     * Changing this value or sizeNames does not notify the adapter.
     */
    var displayMode = 0
    var sizeNames: MutableList<String> = ArrayList()

    override fun getItemCount(): Int = sizeNames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ContextBindingHolder
        val sizeName = sizeNames[position]
        val mode = displayMode
        h.binding.apply {
            labelText.text = sizeName
            //是否加粗
            if (mode == 1) {
                labelText.setTextAppearance(R.style.font_medium_style)
            } else {
                labelText.setTextAppearance(R.style.font_light_style)
            }
            //宽度
            val width = ColumnWidthHelper.columnWidth(40f, DensityUtil.displayMetrics.widthPixels, 5)
            containerLayout.layoutParams.width = width
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BaseItemBinding>(
            LayoutInflater.from(context),
            R.layout.item_item_goods_size_tiled_horizontal,
            parent,
            false,
        )
        return ContextBindingHolder(context, binding)
    }
}
