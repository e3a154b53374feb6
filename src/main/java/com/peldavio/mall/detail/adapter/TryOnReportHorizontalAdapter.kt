/*
 * Shows try-on report rows, each a nested list laid out by a TiledReportLayoutManager and filled
 * by a TiledSizeAdapter. The orientation given to the constructor goes only to each
 * GoodsDetailCartHolder; bind reads the holder's index to choose the background: 1 paints white, 2
 * paints row 0 a fixed colour and other rows their bgColor, and any other value sets nothing, so a
 * recycled view keeps its previous background. The manager and inner adapter are created again on
 * every bind.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailCartHolder
import com.peldavio.mall.detail.holder.TiledReportLayoutManager

/**
 * @Description 横向列表展示试穿报告
 */
class TryOnReportHorizontalAdapter(private val context: Context,private val orientation: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: MutableList<TryOnReportVoList> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: ListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_goods_size_tiled,
            parent,
            false,
            null
        )
        return GoodsDetailCartHolder(context, binding,orientation)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailCartHolder = holder as GoodsDetailCartHolder
        val data = dataList[position]
        val binding = detailCartHolder.binding
        binding.recyclerView.itemAnimator = null
        val holderContext = detailCartHolder.context
        val manager: LinearLayoutManager = TiledReportLayoutManager(holderContext)
        // The nested list is always horizontal, whatever orientation the constructor received.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        val itemAdapter = TiledSizeAdapter(holderContext)
        recyclerView.adapter = itemAdapter
        // index comes from the holder and is not set in this adapter.
        val style = detailCartHolder.index
        if (style == 1) {
            recyclerView.setBackgroundColor(ContextCompat.getColor(holderContext, R.color.white))
        } else if (style == 2) {
            if (position == 0) {
                recyclerView.setBackgroundColor(Color.parseColor("#EDF0F0"))
            } else {
                // In style 2 each row after the first needs a bgColor that Color.parseColor
                // accepts, or it throws IllegalArgumentException.
                recyclerView.setBackgroundColor(Color.parseColor(data.bgColor))
            }
        }
        // displayMode depends only on position, whatever the style.
        if (position == 0) {
            itemAdapter.displayMode = 1
        } else {
            itemAdapter.displayMode = 0
        }
        // The values go in after displayMode is set, and notifyDataSetChanged then redraws the
        // nested list with both.
        itemAdapter.sizeNames = data.valuesList
        itemAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
