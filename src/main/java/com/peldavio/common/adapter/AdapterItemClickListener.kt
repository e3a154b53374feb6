/*
 * Routes a tap on a RecyclerView row according to an action code. Code 0 toggles single selection
 * in a GiftCouponAdapter and posts the old and new coupon ids on the "update_select_coupon"
 * LiveEventBus channel. Any other code hands the row's item to an OrderGroupAdapter's listener.
 * The adapter is cast by actionType alone, so the code must match the adapter passed in or the
 * cast throws.
 */
package com.peldavio.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.mall.order.adapter.OrderGroupAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * position and actionType are fixed when the listener is built, so each tap acts on the row index
 * it was bound with.
 */
class AdapterItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // 礼品卡
                val giftAdapter = adapter as GiftCouponAdapter
                val dataList = giftAdapter.items
                val temp: CouponItemData
                val jumpToProduct: HashMap<String, String?>
                // Tapping the selected row again clears the selection. For example, with
                // selectedIndex 2, tapping row 2 sets selectedIndex to -1 and posts coupon_id ""
                // with before_coupon_id set to row 2's couponId.
                if (giftAdapter.selectedIndex == position) {
                    // 取消选中
                    temp = dataList[position]
                    giftAdapter.label = temp.couponId
                    giftAdapter.selectedIndex = -1
                    temp.select = false
                    giftAdapter.notifyItemChanged(position)
                    jumpToProduct = HashMap()
                    jumpToProduct["coupon_id"] = ""
                    jumpToProduct["before_coupon_id"] = giftAdapter.label
                    LiveEventBus.get("update_select_coupon", HashMap::class.java).post(jumpToProduct)
                } else {
                    //选中
                    val bean = dataList[position]
                    bean.select = true
                    // label keeps the previously selected coupon's id, or "" when nothing was
                    // selected, so the event can report what was replaced.
                    giftAdapter.label = if (giftAdapter.selectedIndex != -1) dataList[giftAdapter.selectedIndex].couponId else ""
                    // expandedIndex holds the previous selection here so that row can be unchecked
                    // and redrawn. For example, with selectedIndex 2, tapping row 5 unchecks row
                    // 2, selects row 5 and posts row 5's id with row 2's id as before_coupon_id.
                    giftAdapter.expandedIndex = giftAdapter.selectedIndex
                    if (giftAdapter.expandedIndex != -1){
                        dataList[giftAdapter.expandedIndex].select = false
                    }
                    giftAdapter.selectedIndex = position
                    giftAdapter.notifyItemChanged(giftAdapter.expandedIndex)
                    giftAdapter.notifyItemChanged(position)
                    jumpToProduct = HashMap()
                    jumpToProduct["coupon_id"] = bean.couponId
                    jumpToProduct["before_coupon_id"] = giftAdapter.label
                    LiveEventBus.get("update_select_coupon", HashMap::class.java).post(jumpToProduct)
                }
            }
            else -> {
                (adapter as OrderGroupAdapter).let {
                    // Repeated fast taps and taps without a network are dropped, so onItemClick
                    // never fires for them.
                    if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                        it.listener?.onItemClick(it.list[position])
                    }
                }
            }
        }
    }
}
