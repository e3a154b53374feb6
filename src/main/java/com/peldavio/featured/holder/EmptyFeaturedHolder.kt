/*
 * A view holder that joins the position-listener protocol but ignores every position callback,
 * because notifyPosition has an empty body.
 */
package com.peldavio.featured.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EmptyFeaturedHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutPositionListener {
    override fun notifyPosition(position: Int, parentLayoutManager: LinearLayoutManager) {
    }
}
