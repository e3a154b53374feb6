/*
 * Linear layout manager, vertical by default, whose canScrollHorizontally always returns false, so
 * it never scrolls sideways.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonHorizontalScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
