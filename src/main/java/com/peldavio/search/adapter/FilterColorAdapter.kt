/*
 * Lists colour filter choices. Each row shows a name, a selected or unselected icon and a small
 * colour image. Selection lives in each SpuFilterColorVo's isSelect, so the adapter only reflects
 * it. A change takes effect after the caller flips the flag and notifies the adapter. Taps go to a
 * MixedClickListener built with the item, holder, position and 5.
 */
package com.peldavio.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemLayoutBinding
import com.bumptech.glide.Glide
import com.peldavio.common.R as CommonR
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.common.holder.MixedClickListener
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchHeaderHolder
import app.display.DensityUtil as DimensionUtils
import views.ViewFinder

class FilterColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var colorList = ArrayList<SpuFilterColorVo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_filter_color,
            parent, false
        )
        var id = R.id.iv_color
        val colorView = ViewFinder.findChildViewById(id, view) as ImageView?
        if (colorView != null) {
            id = R.id.iv_select
            val selectView = ViewFinder.findChildViewById(id, view) as ImageView?
            if (selectView != null) {
                id = R.id.tv_size
                val nameView = ViewFinder.findChildViewById(id, view) as TextView?
                if (nameView != null) {
                    // The row root must be a LinearLayout. The binding gets the colour image, the
                    // select icon, the name and the value 1.
                    val binding = ItemLayoutBinding(view as LinearLayout, colorView, selectView, nameView, 1)
                    return ItemSearchHeaderHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchHeaderHolder
        val itemData = colorList[position]
        itemHolder.binding.apply {
            label.text = itemData.colorName
            // Only the background resource changes with isSelect, so an item flipped without a
            // notify keeps its old icon.
            val itemIconRes = if (itemData.isSelect) {
                CommonR.mipmap.icon_selected
            } else {
                CommonR.mipmap.icon_unselected
            }
            icon.setBackgroundResource(itemIconRes)
            // The image is decoded at 14 by 14 dp converted to pixels and centre-cropped.
            // dontAnimate stops a fade when a recycled row shows a new colour.
            if (!TextUtils.isEmpty(itemData.colorImage)){
                Glide.with(rootLayout.context)
                    .load(itemData.colorImage)
                    .centerCrop()
                    .override(DimensionUtils.dpToPx(14f), DimensionUtils.dpToPx(14f))
                    .dontAnimate()
                    .into(contentView as ImageView)
            } else {
                // Clearing cancels any pending Glide load on this recycled view, so an earlier
                // item's image cannot arrive later. The drawable is then emptied, leaving the
                // swatch blank for items without colorImage.
                Glide.with(rootLayout.context).clear(contentView as ImageView)
                (contentView as ImageView).setImageDrawable(null)
            }
        }
        // The listener keeps the position from this bind; it is only updated when the row is bound
        // again.
        itemHolder.itemView.setOnClickListener(MixedClickListener(itemData, itemHolder, position, 5))
    }

    override fun getItemCount(): Int {
        // Row count follows colorList, which callers replace or edit directly.
        return colorList.size
    }

}
