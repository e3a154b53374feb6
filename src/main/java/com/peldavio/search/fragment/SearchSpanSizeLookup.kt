package com.peldavio.search.fragment

import androidx.recyclerview.widget.GridLayoutManager

class SearchSpanSizeLookup(private val fragment: SearchSingleFragment) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Goods cards (type 0) take one of the two columns; every other row, such as the guess-more
     * list, spans the full width. The type is read from the fragment's adapter at each position.
     */
    override fun getSpanSize(position: Int): Int {
        return if ((fragment.adapter?.getItemViewType(position) ?: 0) == 0) 1 else 2
    }
}
