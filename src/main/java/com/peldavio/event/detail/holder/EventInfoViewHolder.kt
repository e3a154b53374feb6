/*
 * RecyclerView holder that keeps its LotteryInviteItemBinding so that an adapter can reach the
 * item's views, with the binding's root used as the item view.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.LotteryInviteItemBinding

class EventInfoViewHolder(val binding: LotteryInviteItemBinding) : RecyclerView.ViewHolder(binding.root)
