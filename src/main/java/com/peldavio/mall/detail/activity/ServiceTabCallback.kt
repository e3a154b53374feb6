package com.peldavio.mall.detail.activity

import android.view.View

private class ServiceTabCallback(
    private val activity: GoodsDetailActivity
) : () -> Unit {
    /**
     * After switching to page 2, timers and popups are stopped only if the entry view's root ends
     * up visible.
     */
    override fun invoke() {
        activity.viewBinding.serviceEntryView.showPage(2)

        val needHide = activity.viewBinding.serviceEntryView.binding?.root?.visibility == View.VISIBLE
        if (needHide) {
            activity.stopTimeTask()
            activity.dismissPopups()
        }
    }
}
