/*
 * Holds a RelativeGroupBinding whose rootGroup is the item view. Each position notification
 * received as a LayoutPositionListener is forwarded to autoScroller.trackExposure(). Nothing is
 * tracked while autoScroller is still null.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RelativeGroupBinding
import featured.exposure.FeaturedFabsExposureTracker

class FeaturedCarouselHolder(
    val context: Context,
    val binding: RelativeGroupBinding) :
    RecyclerView.ViewHolder(binding.rootGroup), LayoutPositionListener {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
        autoScroller?.trackExposure()
    }

    var autoScroller: FeaturedFabsExposureTracker? = null

}
