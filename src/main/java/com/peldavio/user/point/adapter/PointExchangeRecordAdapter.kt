/*
 * Shows point exchange orders from orderList, one row per PointOrderVo, and
 * ItemPointExchangeRecordHolder.bind fills each row. onCreateViewHolder builds the row binding by
 * hand from four required child views. If any of them is absent, it throws with that view's
 * resource name.
 */
package com.peldavio.user.point.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.peldavio.common.bean.user.PointOrderVo
import com.peldavio.user.R
import com.peldavio.user.point.holder.ItemPointExchangeRecordHolder
import com.peldavio.user.databinding.ItemPointExchangeRecordBinding

class PointExchangeRecordAdapter(val context: Context) : RecyclerView.Adapter<ItemPointExchangeRecordHolder>() {
    /**
     * Callers change this list in place, and changes appear only after the adapter is notified.
     */
    val orderList = ArrayList<PointOrderVo>()

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onBindViewHolder(holder: ItemPointExchangeRecordHolder, position: Int) {
        holder.bind(
            orderList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPointExchangeRecordHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_point_exchange_record, parent, false)
        var missingId = R.id.divider_order
        // return@run leaves the block at the first missing view, with missingId still holding that
        // view's ID for the throw. The inner return exits the function once all four views are
        // found.
        run {
            val dividerOrder = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.tv_date
            val tvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_detail
            val tvDetail = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            return ItemPointExchangeRecordHolder(
                ItemPointExchangeRecordBinding(view as ConstraintLayout, dividerOrder, tvDate, tvDetail, tvName)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
