package com.peldavio.mall.detail.activity

import android.view.View

private class ServiceTabCallback(
    private val activity: GoodsDetailActivity
) : () -> Unit {
    /**
     * After applying type 2 (the goods notice), timers and popups are stopped only if the entry view's root ends
     * up visible.
     */
    override fun invoke() {
        activity.viewBinding.notificationWindow.applyType(2)

        val needHide = activity.viewBinding.notificationWindow.binding.root.visibility == View.VISIBLE
        if (needHide) {
            activity.stopTimeTask()
            activity.dismissPopups()
        }
    }
}
