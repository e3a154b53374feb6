/*
 * Handles row taps for three adapters, chosen by actionType. Action 0 runs single-choice coupon
 * selection on a GiftCouponAdapter. Action 1 forwards a SecondaryCommentAdapter item to its click
 * listener. Any other value runs single-choice selection on a ReportReasonAdapter. The adapter is
 * cast in each branch, so it must match actionType.
 */
package com.peldavio.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.SecondaryCommentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.feed.adapter.ReportReasonAdapter
import com.peldavio.common.bean.user.ReportReasonBean

class ItemClickActionListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> handleActionType0()
            1 -> handleActionType1(view)
            else -> handleActionType2()
        }
    }

    // 礼品选择
    private fun handleActionType0() {
        adapter as GiftCouponAdapter
        val value = adapter.selectedIndex
        val mCouponList = adapter.items

        // 点击已选中项则取消选中
        if (value == position) {
            adapter.label = mCouponList[position].couponId
            adapter.selectedIndex = -1
            mCouponList[position].select = false
            adapter.notifyItemChanged(position)
            val map = HashMap<String, Any?>()
            map["coupon_id"] = ""
            map["before_coupon_id"] = adapter.label
            LiveEventBus.get("update_select_coupon", HashMap::class.java).post(map)
        } else {
            mCouponList[position].select = true
            // The old selection's id, or empty when there was none, becomes before_coupon_id.
            // expandedIndex briefly holds the old index so that row can be unselected and
            // refreshed. For example, with row 1 selected, tapping row 4 clears row 1, refreshes
            // rows 1 and 4, and posts coupon 4 with before_coupon_id set to coupon 1.
            adapter.label = if (value != -1) mCouponList[value].couponId else ""
            adapter.expandedIndex = adapter.selectedIndex
            if (adapter.expandedIndex != -1) {
                mCouponList[adapter.expandedIndex].select = false
            }
            adapter.selectedIndex = position
            adapter.notifyItemChanged(adapter.expandedIndex)
            adapter.notifyItemChanged(position)
            val map = HashMap<String, Any?>()
            map["coupon_id"] = mCouponList[position].couponId
            map["before_coupon_id"] = adapter.label
            LiveEventBus.get("update_select_coupon", HashMap::class.java).post(map)
        }
    }

    // 评论
    private fun handleActionType1(view: View) {
        adapter as SecondaryCommentAdapter
        // position indexes this adapter's dataList, while parentPosition comes from the adapter
        // itself.
        adapter.secondaryClickListener?.onItemClick(
            adapter.parentPosition,
            position,
            view,
            adapter.dataList[position]
        )
    }

    // 举报理由
    private fun handleActionType2() {
        adapter as ReportReasonAdapter
        val lastSelectPosition = adapter.selectedPosition
        // Tapping the reason that is already selected changes nothing, so this path never
        // deselects.
        if (lastSelectPosition == position) return
        val dataList = adapter.items
        // The entries at both the old and new indices must be ReportReasonBean, or the casts
        // throw.
        if (lastSelectPosition != -1) {
            (dataList[lastSelectPosition] as ReportReasonBean).hasSelect = false
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.selectedPosition = position
        (dataList[position] as ReportReasonBean).hasSelect = true
        adapter.notifyItemChanged(position)
        // The listener runs after the flags and selectedPosition have been updated, so it sees the
        // new selection.
        adapter.itemClickListener.onItemClick(position)
    }
}
