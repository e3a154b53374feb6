package com.peldavio.purchase.activity

import account.login.OneKeyLoginHelper
import com.peldavio.common.bean.size.SizeLength

/**
 * Runs when the login started from the bottom button of the goods detail ends: on success the
 * button's action is replayed with the size chosen before the login.
 */
class LoginSuccessCallback(
    private val sizeLength: SizeLength?,
    private val activity: PurchaseGoodsDetailActivity
) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(loginSuccess: Boolean) {
        if (loginSuccess) {
            activity.checkLoginWithBottomBtn(sizeLength)
        }
    }
}
