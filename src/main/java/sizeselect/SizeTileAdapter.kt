/*
 * Shows a list of tiles, each holding its own inner list of sizes. On bind, each `TileData` row
 * gets a new `SizeAdapter` over its `skuList`, sharing the outer listener and the preselected
 * size.
 */
package sizeselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemSelectSizeBinding
import com.peldavio.common.bean.size.TileData
import java.util.ArrayList

class SizeTileAdapter(
    val context: Context,
    listener: SizeLengthHolder.OnBindListener,
    val selectSize: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into every holder at creation, so a later reassignment reaches only holders created
     * afterwards.
     */
    var listener: SizeLengthHolder.OnBindListener = listener

    /**
     * Starts empty, so the list shows 0 tiles until the caller fills it.
     */
    var dataList: ArrayList<TileData> = ArrayList()

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because `onCreateViewHolder` only ever creates `SizeTileHolder`.
        val sizeLengthHolder = holder as SizeTileHolder
        val data = dataList[position]
        // Every bind makes a fresh layout manager and inner adapter, so nothing from a recycled
        // tile's inner list is kept.
        val mLayoutManager = LinearLayoutManager(sizeLengthHolder.context)
        sizeLengthHolder.binding.recyclerView.layoutManager = mLayoutManager
        sizeLengthHolder.adapter =
            SizeAdapter(sizeLengthHolder.context, sizeLengthHolder.listener, sizeLengthHolder.selectedSize)
        sizeLengthHolder.adapter.dataList = data.skuList
        // The inner data is set and refreshed before the adapter is attached below.
        sizeLengthHolder.adapter.notifyDataSetChanged()
        sizeLengthHolder.binding.recyclerView.apply {
            adapter = sizeLengthHolder.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * 创建holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSelectSizeBinding.inflate(LayoutInflater.from(context), parent)
        // `selectSize` becomes the holder's `selectedSize`, which the inner `SizeAdapter`
        // receives.
        return SizeTileHolder(
            context,
            binding,
            listener,
            selectedSize = selectSize
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
