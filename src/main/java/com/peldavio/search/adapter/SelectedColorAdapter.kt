/*
 * Shows the colour filters that have been picked, one row per SpuFilterColorVo in colorList. Each
 * row shows a name and a small colour image. A DispatchClickListener built with the item and 4 is
 * attached to the binding's contentView. Images are loaded with Glide and cleared when colorImage
 * is empty, so recycled rows never keep an earlier colour. Callers change colorList directly and
 * must notify the adapter afterwards.
 */
package com.peldavio.search.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.purchase.fragment.DispatchClickListener
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchEmptyHolder
import app.display.DensityUtil as DimensionUtils
import app.binding5.FavoriteLikeBinding
import views.ViewFinder

class SelectedColorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var colorList = ArrayList<SpuFilterColorVo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_filter_color_selected,
            parent, false)
        // id always holds the view being looked up, so the exception names the first one missing
        // from the layout.
        var id = R.id.iv_close
        val closeView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (closeView != null) {
            id = R.id.iv_color
            val colorView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (colorView != null) {
                id = R.id.tv_size
                val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (nameView != null) {
                    // The row root must be a ConstraintLayout. The binding gets the close icon,
                    // the colour image, the name view and the value 4.
                    val binding = FavoriteLikeBinding(view as ConstraintLayout, closeView, colorView, nameView, 4)
                    return ItemSearchEmptyHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchEmptyHolder
        val itemData = colorList[position]
        // In this binding, titleView holds the name text and the field named recyclerView holds
        // the colour image, so both are cast to the widget types inflated above.
        itemHolder.binding.run {
            (titleView as AppCompatTextView).text = itemData.colorName
            // The image is decoded at 14 by 14 dp converted to pixels, centre-cropped and shown
            // without animation.
            if (!TextUtils.isEmpty(itemData.colorImage)) {
                Glide.with(this.root.context)
                    .load(itemData.colorImage)
                    .centerCrop()
                    .override(DimensionUtils.dpToPx(14f), DimensionUtils.dpToPx(14f))
                    .dontAnimate()
                    .into(recyclerView as AppCompatImageView)
            } else {
                // Clearing cancels any pending load on the recycled view, so an older colour
                // cannot arrive later. The drawable is then emptied.
                Glide.with(this.root.context).clear(recyclerView)
                (recyclerView as AppCompatImageView).setImageDrawable(null)
            }
        }

        // The click goes on contentView, not the whole row. It is rebuilt on every bind, so it
        // always carries the item currently shown.
        itemHolder.binding.contentView.setOnClickListener(DispatchClickListener(itemData, 4))
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

}
