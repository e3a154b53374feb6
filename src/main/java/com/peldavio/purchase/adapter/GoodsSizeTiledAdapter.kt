/*
 * Shows size strings as a horizontal row of text cells, with one ContextCellViewHolder per string.
 * Each cell's width is set from the screen width, not from its text.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ConstraintTextBinding
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.ContextCellViewHolder
import app.display.DensityUtil

/**
 * 商品尺码平铺横向排列的容器（适配器）
 *
 */
class GoodsSizeTiledAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * getItemCount reads this list directly, so after assigning a new list the caller must notify
     * the adapter before the change shows.
     */
    var items: List<String> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ConstraintTextBinding>(LayoutInflater.from(context),
            R.layout.purchase_item_item_goods_size_tiled_horizontal, parent, false, null)
        return ContextCellViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder creates only ContextCellViewHolder instances.
        val viewHolder = holder as ContextCellViewHolder
        viewHolder.binding.textView.text = item
        val lp = (viewHolder.binding.layoutRoot.layoutParams)
        // The width comes from ColumnWidthHelper and the display's pixel width, so every cell gets
        // the same width however long its text is.
        lp.width = ColumnWidthHelper.columnWidth(40f, DensityUtil.displayMetrics.widthPixels, 5)
    }
}
