/*
 * Displays a list of fabric icons, each row showing an image loaded through GlideLoader with its
 * name underneath. Callers fill the public icons list and then notify the adapter, because the
 * list is read directly whenever the item count is taken and whenever a row is bound.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.FabricIconInfo
import com.peldavio.mall.detail.holder.SectionViewHolder
import app.common.image.GlideLoader
import ui.binding.SelectItemBinding

class FabricIconAdapter(
    context: Context) : RecyclerView.Adapter<SectionViewHolder>() {

    var icons: ArrayList<FabricIconInfo> = ArrayList()

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding =
            SelectItemBinding.inflateMaintenanceItem(LayoutInflater.from(parent.context), parent)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.apply {
            // Reads the entry at the adapter position, so icons must not shrink without a notify
            // call or this index can fall out of range.
            val icon = icons[position]
            vb.apply {
                GlideLoader.loadImage((container as LinearLayout).context, rootView as ImageView, icon.icon)
                textView.text = icon.name
            }
        }
    }

}
