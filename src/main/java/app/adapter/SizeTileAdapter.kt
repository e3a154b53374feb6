/*
 * Shows each TileData as a row that holds its own vertical RecyclerView, which lists that tile's
 * skuList through a SizeAdapter. The listener and selectSize given here pass to every holder and
 * from there to each inner SizeAdapter, so all tiles share one click target and one selected size.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.TileData
import com.peldavio.mall.refund.dialog.SizeItemBinder
import ui.binding.ItemSelectSizeBinding
import app.holder.Template
import holder.SizeTileViewHolder

class SizeTileAdapter(
    val context: Context,
    listener: SizeItemBinder,
    val selectSize: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored under the Template.ItemBinder type. This compiles only because SizeItemBinder
     * implements that interface.
     */
    var listener: Template.ItemBinder = listener

    /**
     * Set by the caller, which must notify the adapter after replacing it.
     */
    var dataList = ArrayList<TileData>()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SizeTileViewHolder
        val data = dataList[position]
        // A new layout manager and SizeAdapter are built on every bind, so a recycled holder never
        // keeps the previous tile's sizes. The new adapter is stored on the holder as well as
        // attached to its list.
        val manager = LinearLayoutManager(holder.context)
        val binding = holder.binding
        binding.recyclerView.layoutManager = manager
        val sizeAdapter = SizeAdapter(holder.context, holder.listener, holder.selectSize)
        holder.sizeAdapter = sizeAdapter
        val skuList: ArrayList<SizeLength> = data.skuList
        sizeAdapter.dataList = skuList
        sizeAdapter.notifyDataSetChanged()
        binding.recyclerView.adapter = holder.sizeAdapter
        binding.recyclerView.setHasFixedSize(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSelectSizeBinding.inflate(LayoutInflater.from(context), parent)
        return SizeTileViewHolder(context, binding, listener, selectSize)
    }

}
