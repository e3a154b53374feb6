/*
 * Lists the currently selected sizes as chips, each showing the size's specsvalName with a close
 * icon whose click goes to a ClickDispatcher built from that SizeItemVo and the code 23.
 * onCreateViewHolder inflates item_search_filter_size_selected, requires iv_close and tv_size, and
 * wraps them in a LayoutHolder inside ItemSearchTitleHolder. onBindViewHolder then reads those
 * views back through firstView and secondView.
 */
package com.peldavio.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.search.R
import com.peldavio.search.holder.ItemSearchTitleHolder
import ui.binding.LayoutHolder

class SelectedSizeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row count and binding read this list directly, so callers must notify the adapter after
     * changing it.
     */
    var selectedSizes = ArrayList<SizeItemVo>()

    override fun getItemCount(): Int {
        return selectedSizes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemSearchTitleHolder).apply {
            // A new listener replaces the old one on every bind, so a recycled chip's close icon
            // always carries the item now at that position.
            selectedSizes[position].let {
                (binding.secondView as AppCompatTextView).text = it.specsvalName
                (binding.firstView as AppCompatImageView).setOnClickListener(
                    ClickDispatcher(
                        it,
                        23
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_filter_size_selected, parent, false)
        var id = R.id.iv_close
        val ivClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivClose != null) {
            id = R.id.tv_size
            val tvSize = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvSize != null) {
                return ItemSearchTitleHolder(
                    LayoutHolder(view as ConstraintLayout, ivClose, tvSize, 2)
                )
            }
        }
        // Names iv_close or tv_size, whichever lookup returned null first.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


}
