/*
 * Shows VideoInfo items as image-and-text rows. onCreateViewHolder inflates the row, finds its img
 * and tv children, and wraps them in a ContainerItemBinding inside a
 * PurchaseGoodsDetailDoubleImgTextHolder. onBindViewHolder hands each item to that holder's bind.
 * The list reference never changes, so callers edit its contents and notify the adapter.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ContainerItemBinding
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.PurchaseGoodsDetailDoubleImgTextHolder
import views.ViewFinder

class DoubleImgTextAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val list: ArrayList<VideoInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.purchase_item_goods_detail_type_double_img_text, parent, false)
        // Holds the id of the view being looked up, reported when it is missing
        var missingId = R.id.img
        val imageView = ViewFinder.findChildViewById(missingId, inflate) as AppCompatImageView?
        if (imageView != null) {
            // The root must be a ConstraintLayout. It is cast before the text lookup and passed to
            // the binding in two positions.
            val layout = inflate as ConstraintLayout
            missingId = R.id.tv
            val textView = ViewFinder.findChildViewById(missingId, inflate) as AppCompatTextView?
            if (textView != null) {
                val containerItemBinding = ContainerItemBinding(layout, imageView, layout, textView, 0)
                return PurchaseGoodsDetailDoubleImgTextHolder(containerItemBinding)
            }
        }
        // Names whichever of img or tv was looked up last, which is the one that came back null.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var mirrorHolder = (holder as PurchaseGoodsDetailDoubleImgTextHolder)
        var item = list[position]
        mirrorHolder.bind(item)
    }

    override fun getItemCount(): Int = list.size
}
