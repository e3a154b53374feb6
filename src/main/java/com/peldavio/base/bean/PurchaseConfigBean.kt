/*
 * Wraps a PurchaseConfigData, which defaults to all-zero fields, on CommonBaseBean.
 */
package com.peldavio.base.bean

data class PurchaseConfigBean(
    var data: PurchaseConfigData = PurchaseConfigData()
) : CommonBaseBean()
