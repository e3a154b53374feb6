/*
 * A RecyclerView row holder that keeps a GiftCouponItemBinding and uses its rootView as the item
 * view.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.GiftCouponItemBinding

class FeedBackManagerViewHolder(val binding: GiftCouponItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
