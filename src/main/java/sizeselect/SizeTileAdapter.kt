package sizeselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTitleBinding
import com.peldavio.common.bean.size.TileData
import java.util.ArrayList

class SizeTileAdapter(
    val context: Context,
    listener: SizeLengthClickListener,
    val selectSize: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ClickListener3.OnSizeClickListener = listener

    var tileList: ArrayList<TileData> = ArrayList()

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sizeLengthHolder = holder as SizeLengthHolder
        val data = tileList[position]
        val mLayoutManager = LinearLayoutManager(sizeLengthHolder.context)
        sizeLengthHolder.binding.rootLayout.layoutManager = mLayoutManager
        sizeLengthHolder.adapter =
            SizeAdapter(sizeLengthHolder.context, sizeLengthHolder.listener, sizeLengthHolder.selectedSize)
        sizeLengthHolder.adapter.setDataList(data.skuList)
        sizeLengthHolder.adapter.notifyDataSetChanged()
        sizeLengthHolder.binding.rootLayout.apply {
            adapter = sizeLengthHolder.adapter
            setHasFixedSize(true)
        }
    }

    /**
     * 创建holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return SizeLengthHolder(
            context,
            binding,
            listener,
            selectedSize = selectSize
        )
    }

    override fun getItemCount(): Int {
        return tileList.size
    }
}
