/*
 * Continues an add-to-cart after a login attempt, and a failed login does nothing. On success it
 * reloads size info with the activity's current cart and buy flags. It then adds the chosen size,
 * or shows a select-size toast when no size was chosen.
 */
package com.peldavio.purchase.activity

import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.purchase.R
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2

class SizeConfirmListener(
    private val size: SizeLength?,
    private val activity: PurchaseGoodsDetailActivity
) : OneKeyLoginHelper.LoginStateListener {
    /**
     * Fixed at true, so each add made from here passes autoAdd as true.
     */
    private val autoAdd: Boolean = true
    override fun onStateChanged(loginState: Boolean) {
        if (loginState) {
            // Sizes are reloaded for the now logged-in user before the chosen one is added.
            activity.loadSizeInfo(false, activity.showCartButton, activity.showBuyButton, false)
            if (size == null) {
                ToastUtils2.show(
                    StringUtils.getString(R.string.select_size2),
                    false
                )
            } else {
                activity.addToShopCart(size, autoAdd)
            }
        }
    }
}
