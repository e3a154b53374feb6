/*
 * Handles a sort tab click; tapping the current sortCode does nothing. Any other position clears
 * the list and the shown ids, then stores the new sortCode and searches page 1 again. After that
 * it reports a click event carrying the keyword and the sort position.
 */
package com.peldavio.search.fragment

import com.peldavio.common.bean.config.SortModule
import com.peldavio.common.view.GoodsSortTitleView

class SortChangeListener(private val fragment: SearchSingleFragment) : GoodsSortTitleView.SortItemClickListener {
    override fun onItemClick(position: Int, sortModule: SortModule) {
        if (position == fragment.sortCode) return
        fragment.adapter?.setData(null)
        fragment.shownSpuIds?.clear()
        fragment.sortCode = position
        fragment.searchGoods(1, 0, fragment.keyword)

        val builder = android.support.v4.media.TrackHelper.startEvent("180210", "eventId", "180210")
        builder.setKeyword(fragment.keyword)
        builder.setSortType(position)
        builder.reportClick()
    }
}
