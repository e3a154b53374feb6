/*
 * When the observed value changes, stores it as evalType, copies it into the exposure helper's
 * pageSource, then calls getOrdersData(true).
 */
package com.peldavio.mall.order.fragment

import androidx.lifecycle.Observer

class CompletedOrdersCountObserver(
    val fragment: CompletedOrdersListFragment
) : Observer<Int> {
    override fun onChanged(integer: Int) {
        fragment.evalType = integer
        fragment.exposureHelper.pageSource = fragment.evalType
        fragment.getOrdersData(true)
    }
}
