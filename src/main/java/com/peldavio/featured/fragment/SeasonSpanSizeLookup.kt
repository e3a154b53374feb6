/*
 * Makes items of view type 3 span two columns and every other item one, by asking
 * fragment.mAdapter.
 */
package com.peldavio.featured.fragment

import androidx.recyclerview.widget.GridLayoutManager

class SeasonSpanSizeLookup(private val fragment: NewArrivalSeasonFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // 类型3占两列
        return if (fragment.mAdapter.getItemViewType(position) == 3) 2 else 1
    }
}
