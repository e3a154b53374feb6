/*
 * Shows fabric icons as rows holding a name and a cropped image, and FabricIconHolder forces each
 * row to itemWidth. Creating a row means finding the icon and title views by id in an inflated
 * layout and wrapping them in a ContainerItemBinding. Binding a row reads data by position and
 * loads the icon through GlideLoader.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import com.peldavio.common.bean.mall.FabricIconInfo
import com.peldavio.mall.R
import ui.binding.ContainerItemBinding
import views.ViewFinder

class FabricIconAdapter2(val context: Context, val itemWidth: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself, so the caller has to refresh the
     * adapter after replacing it.
     */
    var data: ArrayList<FabricIconInfo> = ArrayList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder and throws otherwise.
        val h = holder as FabricIconHolder
        val item = data[position]
        h.binding.run {
            (labelView as AppCompatTextView).text = item.name
            GlideLoader.loadCroppedWithColorPlaceholder(
                h.context, valueView as AppCompatImageView, item.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_header_fabric_icon_view, parent, false)
        // id is updated before each lookup, so the exception below names whichever view was
        // missing: iv_icon if the icon is absent, tv_title if only the title is.
        var id = R.id.iv_icon
        val iconView = ViewFinder.findChildViewById<View>(id, view) as AppCompatImageView?
        if (iconView != null) {
            id = R.id.tv_title
            val titleView = ViewFinder.findChildViewById<View>(id, view) as AppCompatTextView?
            if (titleView != null) {
                val binding = ContainerItemBinding(view as LinearLayout as ViewGroup, iconView as View, titleView, 1)
                return FabricIconHolder(context, binding, itemWidth)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
