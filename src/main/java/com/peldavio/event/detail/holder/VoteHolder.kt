/*
 * Binds one EventVoteInfo into a vote card with a title, a pick-count subtitle, a two-column grid
 * of vote items and a vote button. An isAbleVote equal to defaultValue means voting is open. That
 * enables multiple selection, the button and the remaining-picks subtitle. Any other value shows
 * only the count of voted items, and the button then posts a detail refresh. Selection changes
 * flow back through VoteSelectionChangeHandler and button clicks through VoteClickHandler; both
 * get the same data and this holder.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.EventVoteInfo
import com.peldavio.event.R
import com.peldavio.event.detail.adapter.VoteItemAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import ext.visible
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class VoteHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Each open or closed check in bind compares isAbleVote or showResultType with this 0.
         */
        const val defaultValue = 0

    }

    fun bind(data: EventVoteInfo, eventId: String, position: Int) {
        (binding.secondImage as TextView).text = data.title
        // These casts throw ClassCastException if the binding's views are not of the cast types.
        val tvSubTitle = binding.firstImage as TextView
        val tvVote = binding.thirdImage as AppCompatTextView
        val recyclerView = binding.linearContainer as RecyclerView
        val showChooseNum = if (data.isAbleVote == defaultValue) {
            var result = 0
            for (item in data.voteItems) {
                if (item.isVote == 1) {
                    result++
                }
            }
            // Example: a limit of 3 with one item already voted gives "还可选择2件"; none voted falls back to the
            // multipleChooseNumber limit.
            if (result > 0) "还可选择${data.multipleChooseNumber - result}件" else "最多可选择${data.multipleChooseNumber}件"
        } else {
            // With voting closed, only items with isVote equal to 1 are counted. For example, two
            // such items give 已选择2件.
            var result = 0
            for (item in data.voteItems) {
                if (item.isVote == 1) {
                    result++
                }
            }
            "已选择${result}件"
        }
        tvSubTitle.text = showChooseNum
        tvSubTitle.visible(true)
        val chooseType = data.chooseType
        // A new adapter is built on each bind, so any selection state held by the previous adapter
        // is not carried over.
        val voteItemAdapter = VoteItemAdapter(
            isMultiple = data.isAbleVote == defaultValue,
            maxSelect = data.multipleChooseNumber,
            showResult = data.showResultType == defaultValue,
            eventId = eventId,
            voteLimit = position
        )
        // Each selection change marks the item and recounts the picks shown in the subtitle.
        voteItemAdapter.onVoteChanged = VoteSelectionChangeHandler(data, this)
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        recyclerView.itemAnimator = null
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        recyclerView.adapter = voteItemAdapter
        recyclerView.layoutManager = layoutManager
        voteItemAdapter.items = data.voteItems
        voteItemAdapter.notifyDataSetChanged()

        // Both the enabled state and the label follow isAbleVote: the vote string while voting is
        // open, has_vote otherwise.
        tvVote.isEnabled = data.isAbleVote == defaultValue
        tvVote.text =
            if (data.isAbleVote == defaultValue) StringUtils.getString(R.string.vote) else StringUtils.getString(R.string.has_vote)
        tvVote.setDebounceClickListener {
            // While voting is open this sends the vote; otherwise it requests a detail refresh.
            if (data.isAbleVote != defaultValue) {
                LiveEventBus
                    .get("event_refresh_lottery_detail", String::class.java)
                    .post("")
            } else {
                // A fresh handler is created on each click with the current data, eventId and
                // holder, then invoked with the clicked view.
                VoteClickHandler(data, eventId, this).invoke(it)
            }
        }
    }
}
