/*
 * Keeps NewArrivalActivity's tab strip and pages in step. On each page selection the top adapter's
 * selected position is updated and the strip is fully redrawn. Then every fragment that implements
 * StateListener hears true if it is the selected page and false otherwise.
 */
package com.peldavio.featured.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.callback.StateListener

class TabPageChangeCallback(private val activity: NewArrivalActivity, private val fragmentList: java.util.ArrayList<Fragment>) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val topAdapter = activity.topAdapter
        topAdapter.selectedPosition = position
        topAdapter.notifyDataSetChanged()
        // fragmentList indexes must match pager positions, or the wrong fragment is told it is
        // visible.
        for (i in 0 until fragmentList.size) {
            val fragment = fragmentList[i]
            if (fragment is StateListener) {
                if (i == position) {
                    fragment.onStateChanged(true)
                } else {
                    fragment.onStateChanged(false)
                }
            }
        }
    }
}
