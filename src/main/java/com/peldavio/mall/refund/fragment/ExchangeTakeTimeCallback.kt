/*
 * Handles a CommonStringBean result for the fragment: code 2000 reloads the refund detail for its
 * refundId, observed with the fragment as lifecycle owner, while any other code only shows the
 * message as a toast.
 */
package com.peldavio.mall.refund.fragment

import com.peldavio.base.bean.CommonStringBean
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import app.click2.ToastUtils2

internal class ExchangeTakeTimeCallback(private val fragment: RefundReturnDetailFragment) : (CommonStringBean?) -> Unit {
    override fun invoke(bean: CommonStringBean?) {
        if (bean?.code == 2000) {
            fragment.viewModel.getRefundDetail(fragment.refundInfo?.refundId)
                .observe(fragment, LiveDataObserverWrapper(fragment, 12))
        } else {
            ToastUtils2.show(bean?.msg, false)
        }
    }
}
