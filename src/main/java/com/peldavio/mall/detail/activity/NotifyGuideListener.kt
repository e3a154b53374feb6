package com.peldavio.mall.detail.activity

import guide.NotifyGuideHelper
import utils.AppGlobals

/**
 * Closing the goods detail guide marks it as shown, so later pages do not show it again.
 */
class NotifyGuideListener(val activity: GoodsDetailActivity) : NotifyGuideHelper.OnGuideListener {
    override fun onGuideClosed() {
        AppGlobals.notifyGuideShown = true
    }
}
