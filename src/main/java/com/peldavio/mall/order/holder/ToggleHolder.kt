/*
 * Row holder for a toggle. Its optional callback receives a Boolean and stays null until it is
 * assigned.
 */
package com.peldavio.mall.order.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.ProfileBinding

class ToggleHolder(val binding: ProfileBinding) : RecyclerView.ViewHolder(binding.root) {
    var toggleCallback: ((Boolean) -> Unit)? = null
    companion object {
        const val VIEW_TYPE = 0
    }
}
