package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.search.adapter.SizeFilterAdapter
import ui.binding.ContainerItemBinding

class ItemSearchSubListHolder(val binding: ContainerItemBinding) :
    RecyclerView.ViewHolder(binding.linearContainer) {

    /**
     * Stays null until a caller assigns it. Reads must handle null.
     */
    var adapter: SizeFilterAdapter? = null

    /** The group's size adapter once bound; reading it before the first bind throws. */
    val adapterSub: SizeFilterAdapter get() = adapter!!
}
