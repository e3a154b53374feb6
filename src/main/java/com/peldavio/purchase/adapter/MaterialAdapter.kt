/*
 * Lists VideoSrcInfo entries in a RecyclerView. Each view is inflated from purchase_item_material,
 * wrapped in a hand-built StatusBinding and handed to PurchaseItemMaterialHolder. On bind, the
 * holder receives the item, its position and the whole list.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseItemMaterialHolder
import app.binding5.StatusBinding
import views.ViewFinder

/**
 * 视频
 *
 */
class MaterialAdapter(context: CommonActivity<*>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    /**
     * This list is read only by position and size, so replacing it or changing its contents needs
     * an adapter notify before the change appears.
     */
    var videos: ArrayList<VideoSrcInfo> = arrayListOf()

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.purchase_item_material, parent, false)
        // The image child is looked up by hand. A layout without it fails at creation with an
        // exception that names the missing resource id.
        val iv = R.id.iv
        val imageView = ViewFinder.findChildViewById<AppCompatImageView>(iv, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(iv))
        val binding = StatusBinding(view as ConstraintLayout, imageView, 3)
        return PurchaseItemMaterialHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = videos[position]
        val viewHolder = holder as PurchaseItemMaterialHolder
        viewHolder.bind(item, position, videos)
    }

}
