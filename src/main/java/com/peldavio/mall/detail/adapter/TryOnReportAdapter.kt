/*
 * Builds a list whose first position is a ReportViewHolder that shows the first group of report
 * entries through its inner horizontal adapter. Later positions use a plain layout with no data
 * bound. Every position is its own view type, so a holder is reused only at the position it was
 * made for.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.size.TryOnReportVoList
import com.peldavio.mall.R
import ui.binding.ConstraintRootBinding
import com.peldavio.mall.detail.holder.SimpleViewHolder

import app.binding5.StatusBinding
import views.ViewFinder

class TryOnReportAdapter(
    private val context: Context,
    private val column: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each inner list is one group of report entries; only index 0 is read, for position 0.
     */
    var mDataList: ArrayList<ArrayList<TryOnReportVoList>> = ArrayList()
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        // The count is one more than the number of groups, so an empty list still yields one
        // position, which binding then skips.
        return mDataList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mDataList.isEmpty()) return
        // Position 0 holds the only ReportViewHolder, so only mDataList[0] reaches the inner
        // adapter.
        if (holder is ReportViewHolder) {
            val dataList = mDataList[position]
            holder.innerAdapter?.dataList = dataList
            holder.innerAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.goods_size_tile_report_horizontal_layout, parent, false)
            val recyclerViewId = R.id.recyclerView
            // The inflated layout must contain R.id.recyclerView; otherwise creation fails with a
            // NullPointerException naming the missing id.
            val recyclerView = ViewFinder.findChildViewById(recyclerViewId, view) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
                )
            val binding = StatusBinding(view as ConstraintLayout, recyclerView, 1)
            ReportViewHolder(context, binding, column)
        } else {
            val root =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_goods_size_tile_long_linear_horizontal, parent, false)
                    ?: throw NullPointerException("rootView")
            val binding = ConstraintRootBinding(root as ConstraintLayout)
            SimpleViewHolder(binding)
        }
    }
}
