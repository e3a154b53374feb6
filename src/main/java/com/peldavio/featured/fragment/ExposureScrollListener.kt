package com.peldavio.featured.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Checks the exposure of the new-arrival goods each time the list comes to rest, through the
 * exposure helper of the fragment that shows them (NewArrivalFragment or NewArrivalSeasonFragment).
 */
class ExposureScrollListener(private val fragment: Fragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            when (fragment) {
                is NewArrivalFragment -> fragment.recyclerHelper?.checkExposure()
                is NewArrivalSeasonFragment -> fragment.exposureHelper?.checkExposure()
            }
        }
    }
}
