/*
 * Displays a list of GoodsElementImageText entries with a single view type, one
 * PurchaseGoodsDetailNewHolder per entry.
 */
package com.peldavio.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsItemBinding
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.purchase.holder.PurchaseGoodsDetailNewHolder

class GoodsDetailAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the adapter, so callers must call a notify method
     * afterwards for the change to show.
     */
    var dataList: List<GoodsElementImageText> = ArrayList()

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns PurchaseGoodsDetailNewHolder.
        val holder = viewHolder as PurchaseGoodsDetailNewHolder
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = GoodsItemBinding.inflateGoodsDetail(LayoutInflater.from(parent.context), parent)
        return PurchaseGoodsDetailNewHolder(itemView)
    }

}
