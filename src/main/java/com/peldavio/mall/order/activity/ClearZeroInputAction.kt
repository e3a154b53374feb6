/*
 * Clears the points input only when its text is exactly "0"; text such as "00" or " 0" is left as
 * is.
 */
package com.peldavio.mall.order.activity

/**
 * 清空输入框
 */
class ClearZeroInputAction(private val activity: ConfirmOrderActivity) : () -> Unit {

    /**
     * 输入框中只有0时，清空输入框
     */
    override fun invoke() {
        if ("0" == activity.viewBinding.etIntegral.text.toString()) {
            activity.viewBinding.etIntegral.setText("")
        }
    }

}
