package com.peldavio.user.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager whose scrolling can be switched off, for lists nested in another scrolling
 * list. isScrollEnabled false stops both directions; canScrollHorizontally false stops only the
 * horizontal one.
 */
class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    var isScrollEnabled = true

    var canScrollHorizontally = true

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean =
        isScrollEnabled && canScrollHorizontally && super.canScrollHorizontally()
}
