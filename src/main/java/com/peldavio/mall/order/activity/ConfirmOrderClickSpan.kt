/*
 * Clickable span that opens the member home page, but only after the network check passes and the
 * tap is not rejected as a fast repeat click.
 */
package com.peldavio.mall.order.activity

import android.text.style.ClickableSpan
import android.view.View
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class ConfirmOrderClickSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        if (!NetworkChecker.checkNetwork()) return
        if (FastClickUtil.isFastClick(widget)) return
        UserRouter.openMemberHome()
    }
}
