/*
 * Adapts a lambda into a LiveData Observer, so each value that is emitted reaches onResult. The
 * kind switch yields a value per kind, but the let block does not use it. Because of that, every
 * kind, unknown ones included, leads to the same single call.
 */
package com.peldavio.account.sign

import androidx.lifecycle.Observer
import com.peldavio.comment.fragment.MoreGoodsShareFragment
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.address.activity.MyAddressListActivity
import com.peldavio.mall.classify.activity.TuSouSpuActivity
import com.peldavio.mall.detail.activity.AllMatchActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.point.ui.PointGoodsDetailActivity

class ResultObserver(private val kind: Int, private val onResult: (t: Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> MyAddressListActivity.INITIAL_INDEX
            5 -> TuSouSpuActivity.DEFAULT_ID
            6 -> AllMatchActivity.START_INDEX
            7 -> PurchaseGoodsDetailActivity.ZERO_FLAG
            8 -> SearchFilterActivity.DEFAULT_ZERO
            9 -> SearchSingleFragment.DEFAULT_FLAG
            10 -> UserInfoActivity.DEFAULT_INDEX
            else -> PointGoodsDetailActivity.defaultPosition
        }.let {
            // The new value is passed on as it was received, null included, and no kind changes it
            // or skips the call.
            onResult.invoke(t)
        }
    }
}
