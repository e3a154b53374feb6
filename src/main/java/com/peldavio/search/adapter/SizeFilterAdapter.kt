/*
 * Shows size options in a search filter. Each row has the option's name and a selected or
 * unselected icon chosen from the item's isSelect flag. The adapter never changes selection
 * itself. Each row gets a SizeItemClickListener carrying the position, the adapter's type, the
 * item and its holder, and the icon reflects isSelect only as it was at the last bind.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.R.mipmap
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.search.databinding.ItemSearchFilterSizeBinding
import com.peldavio.search.holder.ItemSearchSizeHolder
import com.peldavio.search.holder.SizeItemClickListener

/**
 * type plays no part in drawing a row. It is only forwarded to each row's click listener.
 */
class SizeFilterAdapter(val context: Context, val type: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sizes: ArrayList<SizeItemVo> = arrayListOf()

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemSearchSizeHolder = holder as ItemSearchSizeHolder
        val sizeItemVo = sizes[position]
        val binding = itemSearchSizeHolder.binding
        binding.tvSize.text = sizeItemVo.specsvalName
        binding.ivSelect.setBackgroundResource(
            if (sizeItemVo.isSelect) mipmap.icon_selected else mipmap.icon_unselected
        )
        holder.itemView.setOnClickListener(
            SizeItemClickListener(
                position, type, sizeItemVo, itemSearchSizeHolder
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ItemSearchSizeHolder(
            ItemSearchFilterSizeBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
