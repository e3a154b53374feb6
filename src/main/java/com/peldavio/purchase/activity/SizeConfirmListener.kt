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
    private val autoAdd: Boolean = true
    override fun onStateChanged(loginState: Boolean) {
        if (loginState) {
            val result = activity.viewModel.value.querySizeInfo(activity.spuInfo?.spuId ?: "")
            result?.observe(activity, LiveDataObserver(activity::checkLoginWithBottomBtnCallback, 1))
            if (size == null) {
                ToastUtils2.showTextToast(
                    StringUtils.getString(R.string.select_size2),
                    false
                )
            } else {
                activity.onSizeSelected(size, autoAdd)
            }
        }
    }
}
