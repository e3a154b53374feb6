/*
 * When the auth check reports failure, starts the login flow from the bottom view's context;
 * success is ignored.
 */
package com.peldavio.mall.detail.view

import account.login.OneKeyLoginHelper

class SizeCheckListener(private val view: GoodsDetailBottomView) : OneKeyLoginHelper.AuthListener {
    override fun onResult(success: Boolean) {
        if (!success) {
            OneKeyLoginHelper.startLogin(view.activityContext)
        }
    }
}
