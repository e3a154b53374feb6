/*
 * Shows groups of size tiles, with each group drawn by a SizeTiledAdapter in a nested list.
 * getItemViewType returns the position itself, so only position 0 gets a SizeTiledItemHolder bound
 * from dataList[0]. Every other position, including the extra one from getItemCount, gets a
 * placeholder row that is never bound. For example, two groups give a count of 3: position 0 shows
 * group 0, and positions 1 and 2 are placeholders.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabAllBinding
import com.peldavio.common.bean.size.SizeTileVoList
import com.peldavio.mall.R
import ui.binding.ConstraintRootHolder
import com.peldavio.mall.detail.holder.LastItemRightSpacingDecoration
import com.peldavio.mall.detail.holder.PlaceholderViewHolder
import com.peldavio.mall.detail.holder.SizeTiledItemHolder
import views.ViewFinder

class SizeTileGroupAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = ArrayList<ArrayList<SizeTileVoList>>()

    override fun getItemCount(): Int {
        // Because of the +1, an empty dataList still yields position 0, whose bind finds no group
        // and returns early.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is never reused at a different
        // position.
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemView = LayoutInflater.from(
                context
            ).inflate(R.layout.item_goods_size_tile_long_recycler, parent, false)
            val recyclerViewId = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(recyclerViewId, itemView) as RecyclerView?
            if (recyclerView == null) {
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(recyclerViewId)
                )
            }
            val binding = TabAllBinding(itemView as ConstraintLayout, recyclerView, 1)
            SizeTiledItemHolder(binding)
        } else {
            val itemView: View? = LayoutInflater.from(
                context
            ).inflate(R.layout.item_goods_size_tile_long_linear, parent, false)
            if (itemView == null) {
                throw NullPointerException("rootView")
            }
            val binding = ConstraintRootHolder(itemView as ConstraintLayout)
            PlaceholderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SizeTiledItemHolder) {
            val item = dataList.getOrNull(position) ?: return
            with(holder.binding) {
                // In this layout the label view is the tile list.
                val labelView = labelView as RecyclerView
                labelView.itemAnimator = null
                labelView.layoutManager = LinearLayoutManager(rootLayout.context)
                labelView.isNestedScrollingEnabled = false
                // The decoration is built from the first group this view is bound to and is not
                // replaced on later binds.
                if (labelView.itemDecorationCount == 0) {
                    labelView.addItemDecoration(LastItemRightSpacingDecoration(item))
                }
                labelView.setHasFixedSize(true)
                // A new SizeTiledAdapter is created on every bind, with its click listener
                // cleared.
                val adapter = SizeTiledAdapter(rootLayout.context)
                adapter.setOnItemClickListener(null)
                labelView.adapter = adapter
                adapter.sizeTiles = item
                adapter.notifyDataSetChanged()
            }
        }
    }


    fun setDataList(dataList: ArrayList<ArrayList<SizeTileVoList>>) {
        // Copies the groups into the adapter's own list; passing this.dataList itself would clear
        // it before the copy and leave it empty.
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onSizeTiledItemCLickListener: SizeTiledAdapter.OnItemClickListener) {
    }
}
