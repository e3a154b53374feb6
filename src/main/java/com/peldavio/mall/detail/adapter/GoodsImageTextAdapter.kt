/*
 * Lists the image-and-text elements of a goods detail page, one row per entry in elements, each
 * row a GoodsDetailNewHolder that fills itself through bind.
 */
package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsDetailNewItemBinding
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.mall.detail.holder.GoodsDetailNewHolder

/**
 * 商详页图文内容
 */
class GoodsImageTextAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing or editing this list does not notify the adapter, so the caller must call a notify
     * method afterwards.
     */
    var elements: ArrayList<GoodsElementImageText> = ArrayList()

    override fun getItemCount(): Int = elements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as GoodsDetailNewHolder
        val model = elements[position]
        h.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GoodsDetailNewItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return GoodsDetailNewHolder(binding)
    }
}
