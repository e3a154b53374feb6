/*
 * Acts on a one-key login result for the goods detail bottom view. After a successful login it
 * starts observing size info for the current spu, then either warns that a size must be chosen or
 * submits the chosen size. A failed login does nothing.
 */
package com.peldavio.mall.detail.view

import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.designer.fragment.LiveDataObserver
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2

class LoginResultCallback(
    private val addToCart: Boolean,
    private val view: GoodsDetailBottomView,
    private val sizeLength: SizeLength?
) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // No observer is added when viewModel or the returned LiveData is null, and a null
            // spuInfo passes a null id; the cast throws if activityContext is not a
            // GoodsDetailActivity.
            view.viewModel?.getSizeInfo(view.spuInfo?.spuId)?.observe(
                (view.activityContext as GoodsDetailActivity),
                LiveDataObserver(5, CheckLoginWithBottomBtnCallback(view))
            )
            // A null sizeLength means no size was picked, so only a toast is shown and addToCart
            // is ignored.
            if (sizeLength == null) {
                ToastUtils2.show(StringUtils.getString(R.string.select_size2), false)
            } else {
                view.submitSizeSelection(sizeLength, addToCart)
            }
        }
    }
}
