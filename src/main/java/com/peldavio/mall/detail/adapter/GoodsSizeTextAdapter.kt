/*
 * Shows each size string as a plain text row, reusing the tiled item layout and
 * CompactContextHolder that GoodsSizeTiledAdapter uses. It chooses a medium or light text style
 * from layoutMode. Both sizes and layoutMode are read at bind time, so callers change them and
 * then notify the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemDataBinding as ItemGoodsSizeTiledBinding
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.CompactContextHolder

class GoodsSizeTextAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sizes: MutableList<String> = ArrayList()
    var layoutMode: Int = 0

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated with no DataBindingComponent and not attached, since
        // RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ItemGoodsSizeTiledBinding>(LayoutInflater.from(context), R.layout.item_item_goods_size_tiled, parent, false, null) as ItemGoodsSizeTiledBinding
        return CompactContextHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val compactContextHolder = holder as CompactContextHolder
        val size = sizes[position]
        // Read once per bind, so changing layoutMode affects only rows bound afterwards.
        val layoutMode = layoutMode
        val goodsDetailItemBinding = compactContextHolder.binding
        goodsDetailItemBinding.tvSize.text = size
        // Same layoutMode rule as the tiled adapter: 1 goes through TextViewHelper.setMediumFont, anything else through
        // TextViewHelper.setLightFont.
        if (layoutMode == 1) {
            // setTextAppearance applies the style's text attributes over what the layout set, so
            // the style wins for every attribute it defines.
            goodsDetailItemBinding.tvSize.setTextAppearance(R.style.font_medium_style)
        } else {
            goodsDetailItemBinding.tvSize.setTextAppearance(R.style.font_light_style)
        }
    }
}
