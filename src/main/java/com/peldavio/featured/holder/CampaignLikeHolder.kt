/*
 * Shows the liked campaigns in a two-column vertical grid inside the binding's center layout. It
 * attaches a CampaignLikeItemAdapter to that grid, then hands both the RecyclerView and the same
 * adapter to a LikeController. The adapter is created first, so the controller never receives a
 * null adapter.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.GroupItemBinding
import app.grid.GridDecoration
import app.display.DensityUtil
import com.peldavio.featured.adapter.CampaignLikeItemAdapter
import featured.exposure.LikeController

class CampaignLikeHolder(
    context: Context,
    val binding: GroupItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: CampaignLikeItemAdapter?

    val likeController: LikeController?

    init {
        (binding.centerLayout as RecyclerView).apply {
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Each holder gets its own view pool, so its item views are not shared with other
            // lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setItemViewCacheSize(20)
            // The check keeps the grid spacing from being added a second time when a decoration
            // already exists.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridDecoration(2,
                    DensityUtil.dp2px(20f),
                    DensityUtil.dp2px(15f)
                ))
            }
        }
        adapter = CampaignLikeItemAdapter(context)
        (binding.centerLayout as RecyclerView).adapter = adapter

        likeController = LikeController().apply {
            recyclerView = binding.centerLayout as RecyclerView
            // The qualifier is needed because a bare adapter inside apply would mean the
            // LikeController's own property.
            adapter = this@CampaignLikeHolder.adapter
        }

        this.layoutPosition
    }

}
