/*
 * A RecyclerView holder that keeps an InteractiveNotifyItemBinding with rootView as the item view,
 * and declares a TYPE_DEFAULT constant of 0.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import message.binding.InteractiveNotifyItemBinding

class ListItemViewHolder(val binding: InteractiveNotifyItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
}
