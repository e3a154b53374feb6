/*
 * Supplies header rows for the indexed designer list. Each row is a single text view wrapped in a
 * DesignerBannerHolder and shows one string from the list given to the base class.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.base.CommonActivity
import com.peldavio.designer.R
import com.peldavio.designer.holder.DesignerBannerHolder
import com.peldavio.indexablerv.IndexableHeaderAdapter
import app.binding4.SingleTextBinding

import java.util.ArrayList

class DesignerCooperationHeaderAdapter(context: CommonActivity<*>, list: ArrayList<String>) :
    IndexableHeaderAdapter<String>("", "", list) {

    val context: Context
    override fun onCreateContentViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        // A null inflation result stops here with a NullPointerException whose message is
        // rootView.
        val view = LayoutInflater.from(context).inflate(R.layout.designer_cooperation_title_item, group, false)
            ?: throw NullPointerException("rootView")
        val binding = SingleTextBinding(view as AppCompatTextView)
        return DesignerBannerHolder(binding)
    }

    /**
     * Text is written only for a DesignerBannerHolder with non-null data. Otherwise a recycled row
     * keeps the text it last showed.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, data: String?, position: Int) {
        if (holder is DesignerBannerHolder) {
            if (data != null) {
                holder.binding.rootView.text = data
            }
        }
    }

    /**
     * The footer adapter returns 3, so header and footer rows never share a view type.
     */
    override fun getItemViewType(): Int {
        return 2
    }

    init {
        this.context = context
    }
}
