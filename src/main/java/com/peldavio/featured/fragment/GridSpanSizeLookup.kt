/*
 * Gives view type 3 a span of two and every other type a span of one, asking the fragment's
 * adapter for the type by position.
 */
package com.peldavio.featured.fragment

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(
    private val fragment: NewArrivalFragment,
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(i: Int): Int {
        val viewType = fragment.mAdapter.getItemViewType(i)

        return if (viewType == 3) 2 else 1
    }
}
