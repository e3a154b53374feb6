/*
 * A designer row that, each time its parent reports a layout position through
 * LayoutPositionListener, asks the attached FeaturedDesignerExposureTracker to record an exposure.
 * Nothing happens while listener is null.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TigerFeaturedDesignerBinding
import featured.exposure.FeaturedDesignerExposureTracker

class ScrollAwareViewHolder(
    val context: Context,
    val binding: TigerFeaturedDesignerBinding
) : RecyclerView.ViewHolder(binding.root), LayoutPositionListener {
    companion object {
        val VIEW_TYPE = 0
    }

    var listener: FeaturedDesignerExposureTracker? = null

    override fun notifyPosition(adapterPosition: Int, parentLayoutManager: LinearLayoutManager) {
        // Fires on every position report, so the tracker is called again each time the parent
        // reports.
        listener?.trackExposure()
    }

}
