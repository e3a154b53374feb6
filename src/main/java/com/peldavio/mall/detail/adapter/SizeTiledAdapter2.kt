/*
 * Lays out size-recommendation rows, one per SizeTileVoList entry, each holding a nested grid
 * filled by a GoodsSizeTiledAdapter. Every bind builds a new grid manager and inner adapter and
 * passes it the selection flag, sellOut, a layout mode (1 for the first row, 0 otherwise), the row
 * index and the row's values behind an empty header cell. selectedPosition and dataList are set
 * from outside; with -1 no row is marked selected.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ListBinding
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.featured.holder.FeaturedClickListener2
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.ContextBindingHolder2
import com.peldavio.mall.detail.holder.GoodsDetailSizeTouchListener

/**
 * @Description 列表平铺形式展示尺码推荐area
 */
class SizeTiledAdapter2(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = -1
    var onItemClickListener: OnItemClickListener? = null
    var dataList: MutableList<SizeTileVoList> = mutableListOf()

    interface OnItemClickListener {
        fun onItemClick(view: View, pos: Int, sizeName: SizeTileVoList)
    }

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
        return ContextBindingHolder2(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder2 = holder as ContextBindingHolder2
        // The listener is set again on each bind, so it carries the position this holder now
        // shows, with code 1 and this adapter.
        listViewHolder2.binding.root.setOnClickListener(
            FeaturedClickListener2(
                position,
                1,
                this
            )
        )
        val data = dataList[position]
        val selected = selectedPosition
        val binding = listViewHolder2.binding
        // With no item animator, the nested grid redraws without change animations when it is
        // refreshed below.
        binding.recyclerView.itemAnimator = null
        val holderContext = listViewHolder2.context
        // 首列留给表头，列数比尺码数多一
        val manager = GridLayoutManager(holderContext, data.valuesList.size + 1)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        recyclerView.setHasFixedSize(true)
        val itemAdapter = GoodsSizeTiledAdapter(holderContext)
        // Only the row whose index equals selectedPosition is flagged; with the default -1 none
        // is.
        itemAdapter.selected = selected == position
        itemAdapter.stockStatus = data.sellOut
        recyclerView.adapter = itemAdapter
        recyclerView.setOnTouchListener(GoodsDetailSizeTouchListener(listViewHolder2))
        // Row 0 uses a fixed colour; other rows parse data.bgColor, which must be a string
        // Color.parseColor accepts or it throws IllegalArgumentException.
        if (position == 0) {
            recyclerView.setBackgroundColor(Color.parseColor("#EDF0F0"))
        } else {
            recyclerView.setBackgroundColor(Color.parseColor(data.bgColor))
        }
        if (position == 0) {
            itemAdapter.layoutMode = 1
        } else {
            itemAdapter.layoutMode = 0
        }
        // The inner adapter is given this row's index, not the outer selectedPosition.
        itemAdapter.selectedPosition = position
        val values = ArrayList<String>()
        for (value in data.valuesList) {
            values.add(value)
        }
        // The empty string fills the header column counted in the span: values [S, M, L] give a
        // 4-column grid and sizes ["", S, M, L].
        values.add(0, "")
        itemAdapter.sizes = values
        itemAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
