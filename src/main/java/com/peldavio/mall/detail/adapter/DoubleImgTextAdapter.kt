/*
 * Builds a RecyclerView list of video entries that all share one image-and-text row layout.
 * onCreateViewHolder inflates that layout, looks up the image and text children, wraps them in an
 * ItemBinding and hands it to GoodsDetailDoubleImgTextHolder. onBindViewHolder then passes the
 * VideoInfo at that position to bindVideo.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailDoubleImgTextHolder
import app.binding4.ItemBinding
import views.ViewFinder

/**
 * Shows one image-and-text row per entry in videoList, which the caller fills in place and then
 * notifies.
 */
class DoubleImgTextAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val videoList = ArrayList<VideoInfo>()

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(
            context
        ).inflate(R.layout.item_goods_detail_type_double_img_text, parent, false)
        // Bind the required child views; report the first one that is missing
        var viewId = R.id.img
        val imageView = ViewFinder.findChildViewById(viewId, itemView) as AppCompatImageView?
        if (imageView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws; it is passed to
            // ItemBinding both as the root and as the last argument.
            val rootLayout = itemView as ConstraintLayout
            viewId = R.id.tv
            val textView = ViewFinder.findChildViewById(viewId, itemView) as AppCompatTextView?
            if (textView != null) {
                val binding = ItemBinding(2, rootLayout, imageView, textView, rootLayout)
                return GoodsDetailDoubleImgTextHolder(binding)
            }
        }
        // viewId still holds the ID that failed, so if the image is found but the text view is
        // not, the message names the text view's resource.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(viewId))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as GoodsDetailDoubleImgTextHolder).bindVideo(videoList[position]
        )
    }
}
