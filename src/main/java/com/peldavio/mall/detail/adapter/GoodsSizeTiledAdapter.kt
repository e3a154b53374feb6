/*
 * Renders size cells where position 0 is special and every other position shows its size string.
 * Cell 0 shows the common_select label while selectedPosition is 0. Otherwise cell 0 shows an icon
 * chosen from selected and stockStatus, with the text hidden. All state lives in mutable fields
 * read at bind time, so callers set sizes, selectedPosition, selected, stockStatus and layoutMode,
 * then notify the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemDataBinding as ItemGoodsSizeTiledBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.CompactContextHolder
import viewutil.ViewUtils as ViewVisibility

class GoodsSizeTiledAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sizes: MutableList<String> = ArrayList()
    /**
     * Only changes cell 0: 0 gives the label, any other value gives the icon. It does not mark the
     * cell at that index.
     */
    var selectedPosition: Int = 0
    /**
     * Only picks cell 0's icon: true gives the selected image regardless of stockStatus.
     */
    var selected: Boolean = false
    /**
     * 1 gives the out-of-stock unselected icon and any other value the plain unselected one. It is
     * only consulted when selected is false.
     */
    var stockStatus: Int = 0
    var layoutMode: Int = 0

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemGoodsSizeTiledBinding>(LayoutInflater.from(context), R.layout.item_item_goods_size_tiled, parent, false, null) as ItemGoodsSizeTiledBinding
        return CompactContextHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val compactContextHolder = holder as CompactContextHolder
        // Read for every position, but the entry at index 0 is never shown, because cell 0 always
        // takes one of the first two branches.
        val size = sizes[position]
        val selectedPosition: Int = selectedPosition
        val isSelected: Boolean = selected
        val layoutMode = layoutMode
        val stockStatus: Int = stockStatus
        val goodsDetailItemBinding = compactContextHolder.binding
        // Worked cases: with selectedPosition 0, cell 0 shows the label. With selectedPosition 3,
        // selected false and stockStatus 1, cell 0 shows the out-of-stock unselected icon and
        // hides the text.
        if (position == 0 && selectedPosition == 0) {
            // Both visibilities are set in every branch because holders are recycled. A cell that
            // last showed the icon must hide it again.
            ViewVisibility.setVisible(goodsDetailItemBinding.ivSelect, false)
            ViewVisibility.setVisible(goodsDetailItemBinding.tvSize, true)
            goodsDetailItemBinding.tvSize.text = StringUtils.getString(R.string.common_select)
        } else if (position == 0) {
            ViewVisibility.setVisible(goodsDetailItemBinding.ivSelect, true)
            ViewVisibility.setVisible(goodsDetailItemBinding.tvSize, false)
            val view: View = goodsDetailItemBinding.root
            val imageView: AppCompatImageView = goodsDetailItemBinding.ivSelect
            if (isSelected) {
                imageView.setImageDrawable(view.context.resources.getDrawable(R.mipmap.item_goods_size_selected))
            } else {
                if (stockStatus == 1) {
                    imageView.setImageDrawable(view.context.resources.getDrawable(R.mipmap.item_goods_size_unselected_out))
                } else {
                    imageView.setImageDrawable(view.context.resources.getDrawable(R.mipmap.item_goods_size_unselected))
                }
            }
        } else {
            // Resets visibility for a holder that may last have been bound as cell 0.
            ViewVisibility.setVisible(goodsDetailItemBinding.ivSelect, false)
            ViewVisibility.setVisible(goodsDetailItemBinding.tvSize, true)
            val tv: TextView = goodsDetailItemBinding.tvSize
            tv.text = size
        }
        // layoutMode 1 sends tvSize through TextViewHelper.setMediumFont and every other value through TextViewHelper.setLightFont. One of
        // them runs on every bind, whichever branch ran above.
        if (layoutMode == 1) {
            goodsDetailItemBinding.tvSize.setTextAppearance(R.style.font_medium_style)
        } else {
            goodsDetailItemBinding.tvSize.setTextAppearance(R.style.font_light_style)
        }
    }
}
