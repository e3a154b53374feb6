package com.peldavio.user.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * GridLayoutManager whose scrolling can be switched off, for grids nested in another scrolling
 * list.
 */
class NoScrollGridLayoutManager(context: Context, spanCount: Int = 3) : GridLayoutManager(context, spanCount) {

    var isScrollEnabled = true

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
