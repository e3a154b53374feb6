/*
 * Shows a row of thumbnails drawn from bitmaps held in memory, and marks the selected ones with a
 * highlight background. Callers fill dataList, set select on the items and refresh the adapter.
 * Clicks go to onItemClickListener, which may be left null.
 */
package com.peldavio.mall.classify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.net.AppHelper
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.search.TuSouTopData
import com.peldavio.mall.R
import views.ViewFinder
import app.binding5.VerticalEventBinding
import o9.TuSouTopViewHolder

class TuSouTopAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList: ArrayList<TuSouTopData> = arrayListOf()

    /**
     * Receives the clicked item and the position it was bound at.
     */
    var onItemClickListener: ((TuSouTopData, Int) -> Unit)? = null

    /**
     * Checks the two image views in order, and the exception names the first id that is not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_tusou_top, parent, false)
        // 依次查找必需的子 View，缺失时抛出异常
        var id = R.id.iv
        val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (imageView != null) {
            id = R.id.iv_bg
            val bgView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (bgView != null) {
                val root = view as ConstraintLayout
                return TuSouTopViewHolder(VerticalEventBinding(root, imageView, bgView, 3))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TuSouTopViewHolder).apply {
            val item = dataList[position]
            (binding.contentView as AppCompatImageView).setImageBitmap(item.bitmap)
            // The else branch clears the background, so a recycled holder does not keep another
            // item's highlight.
            if (item.select) {
                (binding.titleView as AppCompatImageView).background =
                    AppHelper.loadDrawable(R.drawable.shape_holo_e88c73_bg)
            } else {
                (binding.titleView as AppCompatImageView).background = null
            }
            // The item is read from dataList when the click happens, using the position captured
            // at this bind. If no listener is set, the click does nothing.
            setDebounceClickListener(itemView) {
                onItemClickListener?.invoke(dataList[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
