/*
 * Callback that stores a non-null size response's data in the activity's sizeInfo; a null response
 * changes nothing.
 */
package com.peldavio.purchase.activity

import com.peldavio.common.bean.size.SizeInfoData

class CheckLoginBottomBtnCallback(private val activity: PurchaseGoodsDetailActivity) : (SizeInfoData?) -> Unit {
    override fun invoke(sizeInfoData: SizeInfoData?) {
        if (sizeInfoData != null) {
            activity.sizeInfo = sizeInfoData.data
        }
    }
}
