/*
 * A row of the outer list that wraps a designer binding. On each position callback it asks its
 * exposure tracker, when one has been assigned, to record exposure.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import featured.exposure.FeaturedSingleItemExposureTracker
import app.binding.TigerFeaturedDesignerBinding

class FeaturedSubHolder(
    val context: Context,
    val binding: TigerFeaturedDesignerBinding,
) : RecyclerView.ViewHolder(binding.root), LayoutPositionListener {
    /**
     * The tracker starts null and is not set here, so notifyPosition does nothing until a caller
     * assigns it.
     */
    var scrollHelper: FeaturedSingleItemExposureTracker? = null
    companion object{
        const val TYPE = 0
    }
    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
        scrollHelper?.trackExposure()
    }
}
