/*
 * Lists the lottery history records of one event in a RecyclerView. onCreateViewHolder inflates
 * the record row, requires a divider and four text views, and builds a LotteryRecordItemBinding
 * from the text views and the ConstraintLayout root. onBindViewHolder passes the record at that
 * position, with the event id, to the holder's bind.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.LotteryHistoryItemData
import com.peldavio.event.R
import com.peldavio.event.detail.holder.DialogLotteryRecordHolder
import app.binding5.LotteryRecordItemBinding
import views.ViewFinder

class LotteryRecordAdapter(val context: Context, val eventId: String) : RecyclerView.Adapter<DialogLotteryRecordHolder>() {
    /**
     * Count and bind read this list directly, so it must not shrink without the adapter being
     * notified, or a bind index can run past its end.
     */
    var records: ArrayList<LotteryHistoryItemData> = arrayListOf()

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogLotteryRecordHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dialog_lottery_record, parent, false)
        // The divider is only checked for presence and not kept, so a layout without it fails
        // here.
        ViewFinder.findChildViewById(R.id.divider, view) as View? ?: throw missingView(view, R.id.divider)
        val name = ViewFinder.findChildViewById(R.id.name, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.name)
        val time = ViewFinder.findChildViewById(R.id.time, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.time)
        val tvPrompt = ViewFinder.findChildViewById(R.id.tv_prompt, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_prompt)
        val lineStylist = ViewFinder.findChildViewById(R.id.tv_stylist, view) as AppCompatTextView?
            ?: throw missingView(view, R.id.tv_stylist)
        // Unlike the other bindings in these adapters, the root comes last here, after the name,
        // time, prompt and stylist views in that order.
        val itemBinding =LotteryRecordItemBinding(name,time,tvPrompt,lineStylist,view as ConstraintLayout)
        return DialogLotteryRecordHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DialogLotteryRecordHolder, position: Int) {
        val item = records[position]
        holder.bind(item, eventId)
    }

    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
