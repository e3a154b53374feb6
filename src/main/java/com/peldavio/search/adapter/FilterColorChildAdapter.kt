/*
 * Lists colour options as rows with an image and a text. The adapter only inflates the row, looks
 * up its two views and hands them to an ItemSearchFilterColorChildHolderNew. That holder's bind
 * does all the filling, so what a row shows depends entirely on it. colorList is public and
 * changed by callers, who must notify this adapter after each change.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ContainerItemBinding
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchFilterColorChildHolderNew
import views.ViewFinder

class FilterColorChildAdapter constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var colorList = ArrayList<SpuFilterColorVo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_search_filter_text_img_item,
            parent,
            false)
        var id = R.id.iv
        val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (imageView != null) {
            // The root must be a LinearLayout. It is cast before the text lookup and passed to the
            // binding twice, once as the root and once as a container.
            val rootLayout = view as LinearLayout
            id = R.id.tv
            val textView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (textView != null) {
                // The binding is built with the image view, the root, the text view and the value
                // 1.
                val binding = ContainerItemBinding(rootLayout, imageView, rootLayout, textView, 1)
                return ItemSearchFilterColorChildHolderNew(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemSearchFilterColorChildHolderNew
        val itemData = colorList[position]
        // All row content, and any click handling, is set by the holder's bind from this item.
        itemHolder.bind(itemData)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

}
