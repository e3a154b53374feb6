/*
 * Renders each TryOnReportVoList as one horizontal row. onCreateViewHolder inflates the tiled row
 * layout and passes the constructor's bgType to the holder. onBindViewHolder then gives the row a
 * non-scrolling horizontal RecyclerView, fed by a new TiledSizeAdapter that holds the report's
 * valuesList. The row background depends on the holder's bgType and, for type 2, on the row
 * position.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseGoodsSizeTiledReportHorizontalItemViewHolder
import app.purchase.binding.ConstraintRecyclerBinding

/**
 * 尺码表中横向排列的一行数据
 */
class HorizontalTileAdapter(private val context: Context, private val bgType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: List<TryOnReportVoList> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurchaseGoodsSizeTiledReportHorizontalItemViewHolder
        val report = dataList[position]
        val binding = viewHolder.binding
        // With the item animator cleared, the inner list shows no change animations when it is
        // rebound.
        binding.itemList.itemAnimator = null
        val holderContext = viewHolder.context
        // 行内列表不单独横向滚动
        val layoutManager = object : LinearLayoutManager(holderContext) {
            override fun canScrollHorizontally(): Boolean = false
        }
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView = binding.itemList
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        val valuesAdapter = com.peldavio.mall.detail.adapter.TiledSizeAdapter(holderContext)
        recyclerView.adapter = valuesAdapter
        // bgType 1 paints every row white. bgType 2 gives row 0 the fixed #EDF0F0 colour and later
        // rows the report's own bgColor. Any other value leaves the background as it was.
        when (viewHolder.bgType) {
            1 -> recyclerView.setBackgroundColor(ContextCompat.getColor(holderContext, R.color.white))
            2 -> if (position == 0) {
                recyclerView.setBackgroundColor(Color.parseColor("#EDF0F0"))
            } else {
                // Color.parseColor throws IllegalArgumentException when bgColor is not a colour
                // string it can parse, such as "#RRGGBB".
                recyclerView.setBackgroundColor(Color.parseColor(report.bgColor))
            }
        }
        valuesAdapter.sizeNames = report.valuesList
        valuesAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ConstraintRecyclerBinding>(
            inflater, R.layout.purchase_item_goods_size_tiled, parent, false, null)

        return PurchaseGoodsSizeTiledReportHorizontalItemViewHolder(context, binding, bgType)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
