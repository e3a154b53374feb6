/*
 * Shows tiled size groups, one row per TileData, and each row holds its own nested list of that
 * tile's SKUs. Constructor values are handed to every SizeListHolder at creation, and binding
 * reads them back from the holder to build the nested adapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemSelectSizeBinding
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.TileData
import com.peldavio.mall.detail.dialog.SizeLengthBinder
import com.peldavio.mall.detail.holder.GoodsDetailSizeHolder
import com.peldavio.mall.detail.holder.SizeListHolder

//平铺尺码分组
class TileSizeAdapter(
    private val context: Context,
    listener: SizeLengthBinder,
    private val selectedSize: String,
    private val spanCount: Int,
    private val hasMore: Boolean,
    private val sizeInfo: SizeInfo,
    private val sizeMode: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders receive this listener in onCreateViewHolder, and binding reads it from the holder,
     * not from this property.
     */
    var listener: GoodsDetailSizeHolder.OnSizeItemClickListener = listener

    var tileList: ArrayList<TileData> = ArrayList()

    override fun getItemCount(): Int = tileList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as SizeListHolder
        val tile = tileList[position]
        h.binding.apply {
            // Each bind makes a new LinearLayoutManager and a new SizeAdapter, so a recycled row
            // drops the previous tile's nested list entirely.
            val gridLayoutManager = LinearLayoutManager(h.context)
            recyclerView.layoutManager = gridLayoutManager
            val sizeAdapter = SizeAdapter(h.context, h.listener, h.size, h.spanCount, h.sizeSelected, h.sizeInfo, h.columns)
            h.adapter = sizeAdapter
            sizeAdapter.dataList = tile.skuList
            sizeAdapter.notifyDataSetChanged()
            recyclerView.adapter = h.adapter
            // This tells the nested RecyclerView that its own size does not depend on changes to
            // the adapter's content.
            recyclerView.setHasFixedSize(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectSizeBinding.inflate(LayoutInflater.from(context), parent)
        return SizeListHolder(context, binding, listener, selectedSize, spanCount, hasMore, sizeInfo, sizeMode)
    }
}
