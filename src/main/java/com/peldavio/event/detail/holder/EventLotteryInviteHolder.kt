/*
 * Binds one LotteryInviteData and the event id into the invite row. Both click listeners capture
 * data, eventId and the context at bind time, so a rebind replaces them with the new row's values.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemSubscriptionSwitchBinding
import app.common.image.GlideLoader
import app.route.InviteRouter
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.LotteryInviteData
import com.peldavio.event.detail.dialog.LotteryShareDialogBuilder
import viewutil.ViewUtils

/**
 * Invite row of the lottery screen: the cover, the invite button that opens the share dialog, and
 * the entry to the invite records.
 */
class EventLotteryInviteHolder(val binding: ItemSubscriptionSwitchBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LotteryInviteData, eventId: String) {
        val context = binding.root.context
        val cover = data.coverImage?.src
        // The cover view is hidden when the src is null or empty, but the load call below still
        // runs with that value.
        ViewUtils.setVisible(binding.ivCoverImg, !cover.isNullOrEmpty())
        GlideLoader.load(context, binding.ivCoverImg, cover)
        binding.tvInvite.text = data.buttonTitle
        binding.tvInvite.setDebounceClickListener {
            LotteryShareDialogBuilder(context).apply {
                setData(data, eventId)
            }.show()
        }
        binding.llInviteRecord.setDebounceClickListener {
            InviteRouter.openLotteryInvite(eventId)
        }
    }
}
