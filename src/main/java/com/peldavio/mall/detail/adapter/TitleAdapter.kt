/*
 * Shows a plain list of title strings, one text row each; callers add to titles and then notify
 * the adapter.
 */
package com.peldavio.mall.detail.adapter

import app.display.DensityUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.holder.TextViewHolder
import app.binding6.CommonTextBinding

class TitleAdapter : RecyclerView.Adapter<TextViewHolder>() {
    val titles = ArrayList<String>()
    override fun getItemCount(): Int {
        return titles.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val binding =
            CommonTextBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.apply {
            (binding.contentView as TextView).setLineSpacing(DensityUtil.dpToPxF(10f), 1f)
            val data = titles[position]
            (binding.contentView as TextView).text = data
        }
    }


}
