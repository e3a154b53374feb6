/*
 * Shows a list of image-and-text goods detail elements, one GoodsDetailNewHolder per entry, with
 * each holder filling itself from its element in bind.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsDetailNewItemBinding
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.mall.detail.holder.GoodsDetailNewHolder

class GoodsDetailNewAdapter2(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning or changing this list does not refresh the view by itself; the caller must
     * notify the adapter afterwards.
     */
    var list = ArrayList<GoodsElementImageText>()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns GoodsDetailNewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GoodsDetailNewHolder).apply {
            val item = list[position]
            bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ret = GoodsDetailNewItemBinding.inflate(LayoutInflater.from(context), parent)
        return GoodsDetailNewHolder(ret)
    }
}
