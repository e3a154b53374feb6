/*
 * Lays out try-on report rows, each a nested grid filled by a TiledSizeAdapter with one column per
 * value in that row. Every bind builds a new grid manager and inner adapter, picks background and
 * displayMode by whether the row is first, then passes in the values and refreshes the inner list.
 * dataList is filled from outside, and the adapter must be notified after it changes.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailCartItemHolder

/**
 * @Description 列表平铺展示试穿报告
 */
class TryOnReportAdapter2(private val context: Context) :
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
        // The holder keeps the context passed here, and bind uses it to build the nested manager
        // and adapter.
        return GoodsDetailCartItemHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scrollRankHolder = holder as GoodsDetailCartItemHolder
        if (dataList.isNotEmpty()) {
            val data = dataList[position]
            val binding = scrollRankHolder.binding
            // With no item animator, the nested grid redraws without change animations on refresh.
            binding.recyclerView.itemAnimator = null
            val holderContext = scrollRankHolder.context
            // The span equals the number of values, with no header column added as in
            // SizeTiledAdapter2: 5 values give 5 columns. An empty valuesList gives span 0, which
            // GridLayoutManager rejects with IllegalArgumentException.
            val manager = GridLayoutManager(holderContext, data.valuesList.size)
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = manager
            recyclerView.setHasFixedSize(true)
            // A new inner adapter on every bind means a recycled row cannot keep showing the
            // previous row's values.
            val itemAdapter = TiledSizeAdapter(holderContext)
            recyclerView.adapter = itemAdapter
            // The header row gets the fixed grey background and displayMode 1. Other rows need a
            // bgColor that Color.parseColor can read.
            if (position == 0) {
                recyclerView.setBackgroundColor(Color.parseColor("#EDF0F0"))
            } else {
                recyclerView.setBackgroundColor(Color.parseColor(data.bgColor))
            }
            if (position == 0) {
                itemAdapter.displayMode = 1
            } else {
                itemAdapter.displayMode = 0
            }
            itemAdapter.sizeNames = data.valuesList
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
