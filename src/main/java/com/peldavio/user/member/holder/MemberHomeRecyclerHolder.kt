/*
 * ViewHolder hosting a horizontal card carousel. Its RecyclerView uses a no-scroll layout manager,
 * a pager snap helper and a card adapter. When scrolling goes idle, the first completely visible
 * position is compared with the last one handled, and only a change calls OnItemSelectedListener
 * with that card. lastPosition starts at -1, so the first settled card counts as a change.
 */
package com.peldavio.user.member.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.peldavio.user.databinding.ItemMemberHomeCardLayoutBinding
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.user.member.adapter.MemberCardAdapter
import com.peldavio.user.view.NoScrollLinearLayoutManager
import app.designer.SpaceItemDecoration

class MemberHomeRecyclerHolder(
    context: Context,
    val binding: ItemMemberHomeCardLayoutBinding,
    var listener: OnItemSelectedListener,
) : RecyclerView.ViewHolder(binding.root) {

    val layoutManager: NoScrollLinearLayoutManager? = NoScrollLinearLayoutManager(context)

    val adapter: MemberCardAdapter? = MemberCardAdapter(context)
    private var lastPosition = -1

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        val recyclerView = binding.topRecyclerView
        //修改参数
        layoutManager?.canScrollHorizontally = false
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        //缓存页面数
        recyclerView.setItemViewCacheSize(4)
        // Keeps this inner list from sending nested scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(SpaceItemDecoration())

        val snapHelper = PagerSnapHelper()
        // The snap helper settles the list on a single card after a fling.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // -1, returned when no card is fully visible (for example mid-snap), is
                    // treated as no selection.
                    val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    if (position != -1 && position != lastPosition) {
                        // position must be a valid index into cardDataList. lastPosition is
                        // updated even when the list is null. Example: settling on 2 after 0
                        // reports card 2, and settling on 2 again reports nothing.
                        adapter?.cardDataList?.let {
                            listener.onItemSelected(it[position])
                        }
                        lastPosition = position
                    }

                }
            }
        })
    }

    interface OnItemSelectedListener {
        fun onItemSelected(data: MemberHomePageData)
    }

}
