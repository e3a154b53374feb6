/*
 * When run, sets the exchange dialog root's background to the value LoginHelper.queryIntConfig
 * returns for a color resource.
 */
package com.peldavio.event.detail.activity

import app.account.LoginHelper
import com.peldavio.event.R

class ExchangeBackgroundRunnable(
    private val activity: ExchangeLotteryActivity
) : Runnable {
    override fun run() {
        activity.viewBinding.dialogRoot.setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_80000000))
    }
}
