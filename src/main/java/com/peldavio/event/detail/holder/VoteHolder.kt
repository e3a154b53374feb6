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

class VoteHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * isAbleVote or showResultType equal to this is passed to the adapter as true.
         */
        const val defaultValue = 0

    }

    fun bind(data: EventVoteInfo, eventId: String, position: Int) {
        binding.secondImage.text = data.title
        val showChooseNum = if (data.isAbleVote == defaultValue) {
            var result = 0
            for (item in data.voteItems) {
                if (item.isVote == 1) {
                    result++
                }
            }
            // Example: two items already voted gives "还可选择2件"; none voted falls back to the
            // multipleChooseNumber limit.
            if (result > 0) "还可选择${result}件" else "最多可选择${data.multipleChooseNumber}件"
        } else {
            var result = 0
            for (item in data.voteItems) {
                if (item.isVote == 1) {
                    result++
                }
            }
            "已选择${result}件"
        }
        binding.tvSubTitle.text = showChooseNum
        binding.tvSubTitle.visible(true)
        val chooseType = data.chooseType
        val voteItemAdapter = VoteItemAdapter(
            isAbleVote = data.isAbleVote == defaultValue,
            multipleChooseNumber = data.multipleChooseNumber,
            showResultType = data.showResultType == defaultValue,
            eventId = eventId,
            position = position
        )
        voteItemAdapter.onVoteChanged = { totalVotes, isSelected ->
            if (totalVotes > data.multipleChooseNumber) {
                data.voteCount = totalVotes
                data.showChooseNum = "最多可选择${data.multipleChooseNumber}件"
                binding.tvSubTitle.text = data.showChooseNum
                binding.thirdImage.isEnabled = false
            } else {
                data.voteCount = totalVotes
                data.showChooseNum = "还可选择${data.multipleChooseNumber - totalVotes}件"
                binding.tvSubTitle.text = data.showChooseNum
                binding.thirdImage.isEnabled = data.voteCount.toString().toInt() >= 1
            }
        }
        // With no animator, the grid's per-item updates redraw without change animations.
        binding.linearContainer.itemAnimator = null
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.linearContainer.adapter = voteItemAdapter
        binding.linearContainer.layoutManager = layoutManager
        voteItemAdapter.items = data.voteItems
        voteItemAdapter.notifyDataSetChanged()

        // Initial state only; onVoteChanged recomputes it on each selection change.
        binding.thirdImage.isEnabled = data.isAbleVote == defaultValue
        binding.thirdImage.text =
            if (data.isAbleVote == defaultValue) StringUtils.getString(R.string.vote) else StringUtils.getString(R.string.has_vote)
        binding.thirdImage.setDebounceClickListener {
            // While voting is open this listener does nothing; otherwise it requests a detail
            // refresh.
            if (data.isAbleVote != defaultValue) {
                LiveEventBus
                    .get("event_refresh_lottery_detail", String::class.java)
                    .post("")
            }
        }
    }
}
