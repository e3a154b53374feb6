/*
 * Runs after a successful login: it reloads size information for the current goods and then
 * finishes the size choice the user started. onStateChanged observes the getSizeInfo LiveData with
 * SizeInfoCallback wrapped in RoutedObserver. It then shows the select-size toast when no size was
 * chosen, or calls submitSize with the chosen size and forceRefresh. A failed login does nothing.
 */
package com.peldavio.mall.detail.view

import account.login.OneKeyLoginHelper
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.setting.ui.RoutedObserver
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import app.click2.ToastUtils2

class SizeLoginCallback internal constructor(
    private val sizeLength: SizeLength?,
    private val sizeBottomView: GoodsDetailSizeBottomView,
    private val forceRefresh: Boolean
) :
    OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(isSuccess: Boolean) {
        if (isSuccess) {
            // If goodsViewModel or spuInfo is null, no request is made, but the toast or submitSize below
            // still runs.
            val sizeData =
                sizeBottomView.goodsViewModel?.getSizeInfo(sizeBottomView.spuInfo?.spuId)
            // The cast throws unless activityContext is a GoodsDetailActivity; the observer is
            // added before submitSize runs.
            sizeData?.observe(
                sizeBottomView.activityContext as GoodsDetailActivity,
                RoutedObserver(
                    5,
                    SizeInfoCallback(sizeBottomView)
                )
            )
            if (sizeLength == null) {
                ToastUtils2.show(
                    StringUtils.getString(R.string.select_size2),
                    false
                )
            } else {
                sizeBottomView.submitSize(
                    sizeLength,
                    forceRefresh
                )
            }
        }
    }
}
