/*
 * Shows vote options in a RecyclerView. The caller fills items, onCreateViewHolder builds a
 * VoteHolderItem over item_vote_child once its seven named children are found, and
 * onBindViewHolder binds one EventVoteItemInfo per row. Each holder gets isMultiple, showResult,
 * eventId and voteLimit when it is created, so these stay fixed for the adapter's life. After each
 * bind, the holder's voteListener is replaced by one built from this adapter and the bound
 * position.
 */
package com.peldavio.event.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.DesignerIntroductionBinding
import com.peldavio.common.bean.EventVoteItemInfo
import com.peldavio.event.R
import com.peldavio.event.detail.holder.VoteHolderItem
import views.ViewFinder

class VoteItemAdapter(
    val isMultiple: Boolean,
    val maxSelect: Int,
    val showResult: Boolean,
    val eventId: String,
    val voteLimit: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain mutable list read by position. Changing it without notifying the adapter leaves the
     * rows out of step with their data.
     */
    var items: ArrayList<EventVoteItemInfo> = ArrayList()

    /**
     * While this is null, a row's check still marks its own item, but nothing else hears of it.
     */
    var onVoteChanged: ((isChecked: Boolean, position: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoteHolderItem).apply {
            bind(items[position], position)
            // A new listener is built on every bind, so a recycled holder never keeps the listener
            // of the row it showed before.
            voteListener = VoteItemAdapterOnBindViewHolder1(this@VoteItemAdapter, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vote_child, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.cl_progress
        val clProgress = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clProgress != null) {
            id = R.id.iv
            val iv = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (iv != null) {
                id = R.id.iv_check
                val ivCheck = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (ivCheck != null) {
                    id = R.id.iv_progress
                    val ivProgress = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                    if (ivProgress != null) {
                        id = R.id.tv_detail
                        val tvDetail = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvDetail != null) {
                            id = R.id.tv_name
                            val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvName != null) {
                                id = R.id.tv_progress
                                val tvProgress = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvProgress != null) {
                                    // The root has to be a ConstraintLayout for this cast. The
                                    // holder receives the binding plus the flags from the
                                    // constructor.
                                    return VoteHolderItem(
                                        DesignerIntroductionBinding(
                                            view as ConstraintLayout, clProgress, iv, ivCheck, ivProgress,
                                            tvDetail, tvName, tvProgress
                                        ), isMultiple, showResult, eventId, voteLimit
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the one whose lookup failed, because each step sets it just before searching, so
        // the message names the first missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
