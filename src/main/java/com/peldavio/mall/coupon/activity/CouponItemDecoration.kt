/*
 * Adds 20dp below the last item of a RecyclerView and no offset to any other item.
 */
package com.peldavio.mall.coupon.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * 优惠券列表间距：只有最后一项下方留 20dp，其余项没有偏移
 */
class CouponItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        // Example: with 10 items, only position 9 matches.
        if (parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = SizeUtils.dp2px(20f)
        }
    }
}
