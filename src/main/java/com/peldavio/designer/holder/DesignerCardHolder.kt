/*
 * Wraps a CommonTextBinding rooted at its constraint root, declares view type 0, and has an
 * optional exposure tracker slot.
 */
package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding
import app.ui.tasks.FollowExposureTracker

class DesignerCardHolder(val binding: CommonTextBinding) :
    RecyclerView.ViewHolder(binding.constraintRoot) {
    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Null until a caller assigns it.
     */
    var itemAdapter: FollowExposureTracker? = null
}
