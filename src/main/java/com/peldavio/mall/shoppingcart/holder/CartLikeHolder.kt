/*
 * Builds a two-column product grid inside a cart row and binds recommended goods into it. The init
 * block sets up the layout manager, spacing, adapter and a state object that points at the same
 * recycler view and adapter. bind shows or hides the title, footprint link and padding depending
 * on whether the title is empty. It then pushes the section index, tab and goods list into the
 * state and adapter before a full refresh.
 */
package com.peldavio.mall.shoppingcart.holder

import android.content.Context
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.shoppingcart.adapter.CartLikeItemAdapter
import com.peldavio.view.recyclerview.CrashGridLayoutManager
import app.grid.GridDecoration
import app.util2.setDebounceClickListener
import holderstate.CartLikeHolderState
import com.peldavio.mall.databinding.ItemCartLikeBinding
import app.router.Router
import app.tracker.TrackerEvent
import app.util.toInt
import ext.visible

class CartLikeHolder(
    context: Context,
    val binding: ItemCartLikeBinding,
    val tab: Int
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: CartLikeItemAdapter?
    val state: CartLikeHolderState?

    init {
        val layoutManger = CrashGridLayoutManager(context)
        val recyclerView = binding.rv
        recyclerView.apply {
            layoutManager = layoutManger
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // A fresh pool keeps this grid from sharing recycled views with other lists, and the
            // large cache keeps bound item views around.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setItemViewCacheSize(200)
            // The check stops a second decoration from being added, which would double the
            // spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridDecoration(2, toInt(20f), toInt(15f))
                )
            }
        }
        adapter = CartLikeItemAdapter(context, tab)
        recyclerView.adapter = adapter
        // The state holds the same recycler view and adapter created above, so anything reading
        // the state works on this grid.
        state = CartLikeHolderState().apply {
            this.recyclerView = recyclerView
            this.adapter = this@CartLikeHolder.adapter
        }
    }

    fun bind(data: CartGuessLikeData, sectionIndex: Int) {
        // With an empty title, the header and footprint link are hidden and the top padding is 10.
        // With a title, the padding is 50, which leaves room above the grid.
        if (data.title.isEmpty()) {
            binding.tvTitle.visible(false)
            binding.contentView.setPadding(0, toInt(10f), 0, 0)
            binding.tvFootprint.visible(false)
        } else {
            binding.tvTitle.visible(true)
            binding.contentView.setPadding(0, toInt(50f), 0, 0)
            binding.tvFootprint.paintFlags = binding.tvFootprint.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvFootprint.visible(LoginInfo.getInstance().isLogin)
            // Tapping the link puts the tab on the shared tracker data and reports event 170230
            // only when the collect switch state is 1. In every case it then opens the footprint
            // page.
            binding.tvFootprint.setDebounceClickListener {
                val tab = tab
                val fbTrackerData: FBTrackerData = TrackerDataManager.getTrackerData()
                tab?.let {
                    fbTrackerData.setTab(it)
                }
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170230")
                    event.payload = fbTrackerData
                    event.upload(2)
                }
                Router.route("/mall/footprint/MyFootprintActivity").navigate(true)
            }
        }

        binding.tvTitle.text = data.title
        state?.sectionIndex = sectionIndex
        state?.tab = tab
        // The goods list is replaced as a whole, so the entire grid is redrawn.
        adapter?.sectionIndex = sectionIndex
        adapter?.dataList = data.goodsVos
        adapter?.notifyDataSetChanged()
    }
}
