/*
 * Lists TileData groups vertically, and each group row holds its own RecyclerView of sizes. Every
 * holder is built with the shared listener, the selected size string and sizeInfo. Each bind
 * creates a SizeTileAdapter from those holder values and fills it with the group's skuList, so the
 * inner list gets a new adapter and layout manager on every bind.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemSelectSizeBinding
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.TileData
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SizeInfoViewHolder.OnSizeClickListener
import com.peldavio.purchase.holder.SizeSelectorViewHolder

/**
 * 尺码选择器类型的adapter
 */
class SelectSizeAdapter(
    private val context: Context,
    listener: OnSizeClickListener,
    private val selectSize: String,
    position: Int,
    private val sizeInfo: SizeInfo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The OnSizeClickListener passed to the constructor is kept here. Every
     * holder built in onCreateViewHolder receives it.
     */
    var listener: OnSizeClickListener = listener

    var dataList: ArrayList<TileData> = ArrayList()
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SizeSelectorViewHolder
        val data = dataList[position]
        val manager = LinearLayoutManager(viewHolder.context)
        val binding = viewHolder.binding
        binding.recyclerView.layoutManager = manager
        // The inner adapter takes its listener, size and sizeInfo from the holder, which received
        // them from this adapter in onCreateViewHolder.
        val sizeAdapter = SizeTileAdapter(viewHolder.context, viewHolder.listener, viewHolder.size, viewHolder.sizeInfo)
        viewHolder.sizeAdapter = sizeAdapter
        sizeAdapter.dataList = data.skuList
        sizeAdapter.notifyDataSetChanged()
        binding.recyclerView.adapter = viewHolder.sizeAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout's root must itself be a RecyclerView, because it is cast to one below; any
        // other root throws ClassCastException.
        val view = LayoutInflater.from(context).inflate(R.layout.item_purchase_select_size_item, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = view as RecyclerView
        val binding = ItemSelectSizeBinding(recyclerView, recyclerView, 1)

        return SizeSelectorViewHolder(context, binding, listener, selectSize, sizeInfo)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only swaps the list reference, so callers must notify the adapter afterwards for the rows to
     * refresh.
     */
    fun setDataList(dataList: ArrayList<TileData>) {
        this.dataList = dataList
    }
}
