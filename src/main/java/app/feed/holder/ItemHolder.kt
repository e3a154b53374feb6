/*
 * A RecyclerView holder for an EventInviteItemBinding whose asConstraintLayout() result is the
 * item view, plus a TYPE_DEFAULT constant of 0.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.EventInviteItemBinding

class ItemHolder(val binding: EventInviteItemBinding) : RecyclerView.ViewHolder(binding.asConstraintLayout()) {

    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
}
