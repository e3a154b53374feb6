/*
 * One listener object serves two unrelated callbacks, and each method casts the two constructor
 * values to the types it needs. A wrong pairing therefore fails only when the mismatched method is
 * called.
 */
package com.peldavio.featured.fragment

import androidx.appcompat.widget.AppCompatTextView
import account.login.OneKeyLoginHelper
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.stickyheader.StickyHeadContainer
import com.peldavio.mall.detail.view.GoodsDetailBottomView

class BoundCallback(
    private val first: Any,
    private val second: Any,
) : StickyHeadContainer.OnDataChangeListener, OneKeyLoginHelper.LoginStateListener {

    override fun onDataChange(i: Int) {
        val a = first as NewArrivalHistoryFragment
        val b = second as AppCompatTextView
        // A null adapter, list or item sets the text to null rather than throwing.
        b.text = a.adapter?.dataList?.get(i)?.yearMonth
    }

    override fun onStateChanged(z: Boolean) {
        val a = first as GoodsDetailBottomView
        val b = second as SizeLength
        if (z) {
            a.notifyWhenInStock(b)
        }
    }
}
