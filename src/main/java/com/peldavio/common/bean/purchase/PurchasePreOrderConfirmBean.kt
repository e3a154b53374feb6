/*
 * Adds a non-null pre-order confirmation payload, empty by default, to CommonBaseBean.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

data class PurchasePreOrderConfirmBean(
    var data: PurchasePreOrderConfirmData = PurchasePreOrderConfirmData()
) : CommonBaseBean()
