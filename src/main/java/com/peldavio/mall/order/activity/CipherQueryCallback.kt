/*
 * Applies a cipher lookup result to the order screen. The loading dialog is hidden first. A null
 * bean then stops, and any code other than 2000 or 3020 resets the cipher. Otherwise the cipher
 * fields are copied onto the activity, the order info is refreshed and the cipher view is updated.
 */
package com.peldavio.mall.order.activity

import com.peldavio.common.bean.mall.order.CipherBean
import app.click2.ToastUtils2

/**
 * 暗号查询回调
 */
class CipherQueryCallback(
    private val activity: ConfirmOrderActivity,
    private val refreshGiftCard: Boolean,
    ) : (CipherBean?) -> Unit {
    override fun invoke(bean: CipherBean?) {
        activity.hideDialog()
        if (bean == null) {
            return
        }
        if (bean.code != 2000 && bean.code != 3020) {
            activity.resetCipher()
            return
        }
        val data = bean.data
        //暗号信息
        activity.cipherId = data.cipherId
        activity.cipherName = data.cipherName
        val cipherTips: String? = data.cipherTips
        activity.cipherPoint = data.cipherPoint.toDouble()
        activity.cipherStatus = data.enable
        activity.cipherGiftName = data.cipherGift
        // When pointModeStatus is 0, the money area stops taking clicks.
        if (activity.orderInfo.pointModeStatus == 0) {
            activity.viewBinding.clMoney.isClickable = false
        }
        activity.refreshOrderInfo(data.orderInfo)
        activity.toCipherViewWithoutCheckPoint(data.cipherMsg)
        if (refreshGiftCard) {
            activity.jumpGiftCardSelect()
        }
        // Code 3020 still applies all the data above, and also toasts the server message.
        if (bean.code == 3020) {
            ToastUtils2.show(bean.msg, false)
        }
        // Runs last, so it copies whatever couponId holds after the refresh above.
        activity.pendingCouponId = activity.couponId
    }
}
