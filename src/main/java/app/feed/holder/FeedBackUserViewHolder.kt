/*
 * A RecyclerView row holder for a FeedBackUserItemBinding, with its rootView as the item view.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeedBackUserItemBinding

class FeedBackUserViewHolder(val binding: FeedBackUserItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
