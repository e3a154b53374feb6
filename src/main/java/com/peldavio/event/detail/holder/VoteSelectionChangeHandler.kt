/*
 * Runs when a vote item is toggled. It writes isVote 1 or 0 into voteItems[position], counts the
 * selected items, and rewrites the holder's firstImage text as a hint on how many items may be
 * chosen.
 */
package com.peldavio.event.detail.holder

import com.peldavio.common.bean.EventVoteInfo

/** 选择状态变化处理器 */
internal class VoteSelectionChangeHandler(
    private val eventVoteInfo: EventVoteInfo,
    private val eventVoteViewHolder: VoteHolder
) : Function2<Boolean, Int, Unit> {

    override fun invoke(isSelected: Boolean, position: Int) {
        if (isSelected) {
            // position must be a valid index in voteItems; an index out of range throws before the
            // text changes.
            eventVoteInfo.voteItems[position].isVote = 1
        } else {
            eventVoteInfo.voteItems[position].isVote = 0
        }
        // With isAbleVote 0, the hint shows how many choices are left. For example,
        // multipleChooseNumber 5 with 2 selected gives "还可选择3件", and with none selected the
        // maximum is shown.
        if (eventVoteInfo.isAbleVote == 0) {
            val list = eventVoteInfo.voteItems
            var itemCount = 0
            for (item in list) {
                if (item.isVote == 1) {
                    itemCount++
                }
            }
            if (itemCount > 0) {
                (eventVoteViewHolder.binding.firstImage as android.widget.TextView).text = "还可选择" + (eventVoteInfo.multipleChooseNumber - itemCount) + "件"
            } else {
                (eventVoteViewHolder.binding.firstImage as android.widget.TextView).text = "最多可选择${eventVoteInfo.multipleChooseNumber}件"
            }
        } else {
            // Any other isAbleVote value shows only the count of selected items.
            var count = 0
            val list = eventVoteInfo.voteItems
            for (item in list) {
                if (item.isVote == 1) {
                    count += 1
                }
            }
            (eventVoteViewHolder.binding.firstImage as android.widget.TextView).text = "已选择${count}件"
        }
    }
}
