package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.LotteryRecordItemBinding
import com.peldavio.common.bean.LotteryHistoryItemData
import viewutil.ViewUtils

/**
 * One row of the lottery record dialog: the prize title, the draw time, the detail line, and the
 * stylist tag when the record asks for it.
 */
class DialogLotteryRecordHolder(val binding: LotteryRecordItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LotteryHistoryItemData, eventId: String) {
        binding.name.text = item.title
        binding.time.text = item.time
        binding.tvPrompt.text = item.detail
        ViewUtils.setVisible(binding.tvPrompt, item.detail.isNotEmpty())
        ViewUtils.setVisible(binding.tvStylist, item.showStylist == 1)
    }
}
