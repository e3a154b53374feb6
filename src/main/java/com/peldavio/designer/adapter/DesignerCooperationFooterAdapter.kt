/*
 * Supplies footer rows for the indexed designer list. Each row inflates a bottom-item layout,
 * requires its tv_content child and is wrapped in a FeaturedViewHolder. Binding does nothing, so
 * the row shows only what the layout itself holds.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.common.base.CommonActivity
import com.peldavio.designer.R
import com.peldavio.featured.holder.FeaturedViewHolder
import com.peldavio.indexablerv.IndexableFooterAdapter
import app.binding4.SubjectVerticalGoodsItemBinding

import java.util.ArrayList

import views.ViewFinder

/**
 * Both string arguments to the base class are empty, and list is handed to it as the footer data.
 */
class DesignerCooperationFooterAdapter(context: CommonActivity<*>, list: ArrayList<String>) :
    IndexableFooterAdapter<String>("", "", list) {
    val context: Context
    override fun onCreateContentViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.designer_cooperation_bottom_item, group, false)
        val contentId = R.id.tv_content
        val contentText = ViewFinder.findChildViewById(contentId, view) as AppCompatTextView?
        if (contentText == null) {
            val resourceName = view.resources.getResourceName(contentId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = SubjectVerticalGoodsItemBinding(view as ConstraintLayout, contentText, 0)
        return FeaturedViewHolder(binding)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, data: String?, position: Int) {
    }

    /**
     * Returns 3, while the header adapter returns 2, which keeps the two kinds of extra rows
     * apart.
     */
    override fun getItemViewType(): Int {
        return 3
    }

    /**
     * Runs during construction, so context is set before any holder is created.
     */
    init {
        this.context = context
    }
}
