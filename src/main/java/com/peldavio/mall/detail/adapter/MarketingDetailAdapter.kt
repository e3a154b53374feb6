/*
 * Renders marketing sections, each with a title, an optional description and a nested list of
 * labels built from the section's datas. Every section uses the same row layout whatever its type.
 * After binding, a DispatchTask for the item and holder is posted to the nested list, and
 * recycling a row cancels the holder's timer. Callers fill items and notify the adapter.
 */
package com.peldavio.mall.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.mall.MarketingDetail
import com.peldavio.featured.activity.DispatchTask
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.MarketingHeaderHolder
import views.ViewFinder

class MarketingDetailAdapter(var spuId: String) : RecyclerView.Adapter<MarketingHeaderHolder>() {
    var items: ArrayList<MarketingDetail> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The type is reported to RecyclerView, which keeps a separate recycling pool per type, but
     * onCreateViewHolder ignores it and builds the same layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: MarketingHeaderHolder, position: Int) {
        val item = items[position]
        val binding = holder.vb
        (binding.containerView as RecyclerView).visibility = View.VISIBLE
        (binding.dividerView as TextView).text = item.title
        val subTitleView = binding.titleText
        subTitleView.text = item.desc
        subTitleView.visibility = if (StringUtils.isEmpty(item.desc)) View.GONE else View.VISIBLE
        val recyclerView = binding.containerView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A new label adapter is built on every bind, so a recycled row never shows labels from
        // its previous section.
        val labelAdapter = MarketingLabelListAdapter(spuId)
        holder.mAdapter = labelAdapter
        labelAdapter.list.addAll(item.datas)
        labelAdapter.notifyDataSetChanged()
        recyclerView.adapter = holder.mAdapter
        // Posting queues the task on the view's message queue, so it runs after this bind has
        // returned.
        recyclerView.post(DispatchTask(1, item, holder))
    }

    override fun onViewRecycled(holder: MarketingHeaderHolder) {
        // Cancels any timer the holder still holds before the row is reused; a null timer means
        // there is nothing to cancel.
        holder.timer?.cancel()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketingHeaderHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_marketing_item, parent, false)
        // id always holds the view currently being looked up, so the exception below names the
        // first view missing from the layout.
        var id = R.id.rv1
        val listView = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (listView != null) {
            id = R.id.title
            val titleView = ViewFinder.findChildViewById(id, view) as TextView?
            if (titleView != null) {
                id = R.id.tv_sub_title
                val subTitleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (subTitleView != null) {
                    val binding = TwoTextBinding(view as ConstraintLayout, listView, titleView, subTitleView, 2)
                    return MarketingHeaderHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
