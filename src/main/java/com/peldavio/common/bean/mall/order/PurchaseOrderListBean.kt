/*
 * Adds a list of order records, empty by default, to the shared base bean.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.base.bean.CommonBaseBean

data class PurchaseOrderListBean(
    var data: ArrayList<PurchaseOrderItemData> = arrayListOf()
) : CommonBaseBean()
