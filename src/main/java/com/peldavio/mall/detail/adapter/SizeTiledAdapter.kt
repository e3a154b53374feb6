/*
 * Renders each SizeTileVoList as a row holding its own horizontal RecyclerView, into which a fresh
 * SizeTagAdapter receives the tile's valuesList. The row's background colour comes from bgColor,
 * and the first row gets alignMode 1. Touches on the inner list go to a
 * GoodsDetailRecommendTouchListener built from the holder.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.designer.holder.DesignerClickListener
import com.peldavio.mall.databinding.ItemItemGoodsSizeTiledLongBinding
import com.peldavio.mall.detail.holder.GoodsDetailRecommendTouchListener
import com.peldavio.mall.detail.holder.GoodsDetailCollocationHolder

class SizeTiledAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sizeTiles: List<SizeTileVoList> = ArrayList()
    override fun getItemCount(): Int {
        return sizeTiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fHolder = holder as GoodsDetailCollocationHolder
        // Row clicks go to a DesignerClickListener made from the position, 1 and this adapter.
        fHolder.binding.root.setOnClickListener(DesignerClickListener(position, 1, this))
        val bean = sizeTiles[position]
        val binding = fHolder.binding
        binding.recyclerView.itemAnimator = null
        val holderContext = fHolder.context
        // A new layout manager and a new tag adapter are created on every bind, so no inner state
        // carries over when a holder is recycled.
        val layout = object : LinearLayoutManager(holderContext) {}
        layout.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layout
        recyclerView.setHasFixedSize(true)
        val tagAdapter = SizeTagAdapter(holderContext)
        bean.sellOut
        recyclerView.adapter = tagAdapter
        recyclerView.setOnTouchListener(GoodsDetailRecommendTouchListener(fHolder))
        // bgColor must be a colour string that Color.parseColor accepts; otherwise the call throws
        // and the bind fails.
        recyclerView.setBackgroundColor(Color.parseColor(bean.bgColor))
        // Only the first row uses the alternate text style
        if (position == 0) {
            tagAdapter.alignMode = 1
        } else {
            tagAdapter.alignMode = 0
        }
        // alignMode is set before the list, so the inner rows already use it when
        // notifyDataSetChanged rebinds them.
        tagAdapter.valueList = bean.valuesList
        tagAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemItemGoodsSizeTiledLongBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoodsDetailCollocationHolder(context, binding)
    }

    fun setOnItemClickListener(onSizeTiledItemCLickListener: OnItemClickListener?) {
    }

    interface OnItemClickListener
}
