/*
 * Handles a check change for one vote option, tied to a VoteItemAdapter and that option's
 * position. Checking counts the options already marked isVote == 1. It marks this option only
 * while that count is below maxSelect; otherwise it shows a toast that states the limit.
 * Unchecking always clears the option and notifies.
 */
package com.peldavio.event.detail.adapter

import com.blankj.utilcode.util.StringUtils
import com.peldavio.event.R
import app.click2.ToastUtils2
class VoteItemAdapterOnBindViewHolder1(
    private val adapter: VoteItemAdapter,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            var selectedCount = 0
            for (selectedItem in adapter.items) {
                if (selectedItem.isVote == 1) {
                    selectedCount++
                }
            }
            // With maxSelect 3 and three options already selected, 3 > 3 is false, so the toast
            // shows and nothing is marked.
            if (adapter.maxSelect > selectedCount) {
                adapter.items[position].isVote = 1
                adapter.onVoteChanged?.invoke(checked, position)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils2.show(
                    StringUtils.getString(R.string.more_select)
                            + adapter.maxSelect
                            + StringUtils.getString(R.string.common_option), false
                )
            }
        } else {
            adapter.items[position].isVote = 0
            adapter.onVoteChanged?.invoke(checked, position)
            adapter.notifyDataSetChanged()
        }
    }
}
