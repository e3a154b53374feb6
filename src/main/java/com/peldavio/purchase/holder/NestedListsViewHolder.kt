/*
 * Sets up two child lists once, when the holder is created: a vertical list of property rows and a
 * horizontal strip, each with its own adapter. Both binding views are cast to RecyclerView, so
 * construction throws if either one is another view type.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grid.TopSpacingDecoration
import com.peldavio.purchase.adapter.TryOnReportAdapter
import com.peldavio.purchase.adapter.TryOnReportPropsBinder
import ui.binding.ContainerBinding

class NestedListsViewHolder(context: Context, val binding: ContainerBinding): RecyclerView.ViewHolder(binding.layout) {
    /**
     * Typed as nullable but always assigned in init, so both adapters are non-null after
     * construction.
     */
    val spuAdapter: TryOnReportPropsBinder?
    val horizontalAdapter: TryOnReportAdapter?

    init {
        (binding.firstView as RecyclerView).run {
            // Removing the item animator turns off change animations in the nested list.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            // The guard keeps a second TopSpacingDecoration(10) from being stacked on the list.
            if (itemDecorationCount == 0) {
                addItemDecoration(TopSpacingDecoration(10))
            }
            // Lets the outer list handle scrolling instead of this inner list.
            isNestedScrollingEnabled = false
        }
        spuAdapter = TryOnReportPropsBinder()
        (binding.firstView as RecyclerView).adapter = spuAdapter

        (binding.secondView as RecyclerView).run {
            itemAnimator = null
            val linearLayoutManager =
                LinearLayoutManager(context)
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
        }
        horizontalAdapter = TryOnReportAdapter(context)
        (binding.secondView as RecyclerView).adapter = horizontalAdapter
    }
}
