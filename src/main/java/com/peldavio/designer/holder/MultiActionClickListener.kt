/*
 * Dispatches a click by type, and each type casts target to a different class. Type 0 calls a
 * DesignerSelectHolder.OnItemClickListener with the position unless the click is a fast click.
 * Type 1 passes the position and view to PrimaryCommentAdapter's primary listener. Type 2 calls
 * notifyVideo on a PurchaseGoodsDetailNewHolder's adapter. Any other type sends dataList[position]
 * from a PointDetailAdapter to its month listener.
 */
package com.peldavio.designer.holder

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.featured.adapter.PrimaryCommentAdapter
import com.peldavio.purchase.holder.PurchaseGoodsDetailNewHolder
import com.peldavio.user.point.adapter.PointDetailAdapter

class MultiActionClickListener(
    private val position: Int, 
    private val type: Int, 
    private val target: Any
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val listener = target as DesignerSelectHolder.OnItemClickListener
                if (!FastClickUtil.isFastClick(view)) {
                    listener.onItemClick(position)
                }
            }
            1 -> {
                val adapter = target as PrimaryCommentAdapter
                // A null listener makes this a no-op; this branch has no fast-click guard.
                adapter.primaryClickListener?.onItemClick(position, view)
            }
            2 -> {
                (target as PurchaseGoodsDetailNewHolder).adapter?.notifyVideo(
                    position
                )
            }
            else -> {
                val adapter = target as PointDetailAdapter
                // position must be a valid index into dataList when the click happens, or the
                // lookup throws.
                adapter.monthClickListener?.onMonthItemClick(adapter.dataList[position])
            }
        }
    }
}
