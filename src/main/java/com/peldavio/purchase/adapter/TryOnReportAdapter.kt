/*
 * Shows the size report as a list with one more item than dataList. Because getItemViewType
 * returns the position, only position 0 gets the nested horizontal RecyclerView holder, which is
 * bound with dataList[0]. Every other position gets the empty-layout SimpleViewHolder and binds
 * nothing.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SimpleViewHolder
import app.purchase.binding.ItemCampaignEmptyBinding
import app.binding6.ChildRecyclerBinding
import views.ViewFinder

/**
 * 尺码报告
 */
class TryOnReportAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<ArrayList<TryOnReportVoList>> = ArrayList()
    private val spanCount: Int = 1

    /**
     * One view type per position means RecyclerView keeps a separate pool for each position and
     * rebinds a holder only at its own position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With an empty dataList the count is still 1, so position 0 exists, and this return
        // avoids reading dataList[0].
        if (dataList.isEmpty())
            return

        if (holder is NestedRecyclerHolder) {
            val recyclerHolder = holder
            val reportList = dataList[position]
            val adapter = recyclerHolder.adapter
            adapter?.apply {
                // Inside apply, this assigns the nested holder adapter's list, not this adapter's
                // dataList; nothing happens if that adapter is null.
                dataList = reportList
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.purchase_goods_size_tile_report_horizontal_layout, parent, false)
            val recyclerViewId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(recyclerViewId, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(recyclerViewId))
            val recyclerViewHolder = ChildRecyclerBinding(2, recyclerView, view as ConstraintLayout)
            NestedRecyclerHolder(context, recyclerViewHolder, spanCount)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.purchase_item_goods_size_tile_long_linear_horizontal, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val emptyHolder = ItemCampaignEmptyBinding(0, view as ConstraintLayout)
            SimpleViewHolder(emptyHolder)
        }
    }

    /**
     * Example: 3 report lists give 4 items, and positions 1 to 3 use the empty layout.
     */
    override fun getItemCount(): Int = dataList.size + 1
}
