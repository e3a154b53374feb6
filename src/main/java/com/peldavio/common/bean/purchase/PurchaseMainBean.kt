/*
 * Wraps PurchaseMainData in a CommonBaseBean; data defaults to a fresh instance and is never null.
 */
package com.peldavio.common.bean.purchase

import com.peldavio.base.bean.CommonBaseBean

data class PurchaseMainBean(
        var data: PurchaseMainData = PurchaseMainData()
) : CommonBaseBean()
