/*
 * Handles the one-key login result for GoodsDetailSizeBottomView by opening the regular login page
 * from sizeBottomView.activityContext when the attempt fails; success needs no action here.
 */
package com.peldavio.mall.detail.view

import account.login.OneKeyLoginHelper

class SizeBottomViewCallback internal constructor(
    private val sizeBottomView: GoodsDetailSizeBottomView,
    private val mode: Int
) :
    OneKeyLoginHelper.AuthListener {
    override fun onResult(isSuccess: Boolean) {
        // every mode falls back to the regular login page when one-key login fails
        when (mode) {
            MODE_ALL -> if (!isSuccess) {
                OneKeyLoginHelper.startLogin(sizeBottomView.activityContext)
            }
            else -> if (!isSuccess) {
                OneKeyLoginHelper.startLogin(sizeBottomView.activityContext)
            }
        }
    }

    companion object {
        const val MODE_ALL = 0
    }
}
