package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import featured.exposure.FeaturedSingleItemExposureTracker
import app.binding6.DesignerIntroductionBinding

class FeaturedSubHolder(
    val context: Context,
    val binding: DesignerIntroductionBinding,
) : RecyclerView.ViewHolder(binding.rootLayout), LayoutPositionListener {
    var scrollHelper: FeaturedSingleItemExposureTracker? = null
    companion object{
        const val TYPE = 0
    }
    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
        scrollHelper?.trackExposure()
    }
}
