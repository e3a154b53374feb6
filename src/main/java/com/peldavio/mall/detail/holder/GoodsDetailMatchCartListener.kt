/*
 * A login-state callback bound to one holder and size: on login it calls
 * holder.confirmSizeSelection(sizeLength), and a logout does nothing.
 */
package com.peldavio.mall.detail.holder

import com.peldavio.common.bean.size.SizeLength
import account.login.OneKeyLoginHelper

/**
 * 登录监听器, 监听登录的结果
 */
class GoodsDetailMatchCartListener(
    val holder: GoodsDetailMatchCartViewHolder,
    val sizeLength: SizeLength
) :
    OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(isLogin: Boolean) {
        holder.run {
            if (isLogin) {
                confirmSizeSelection(sizeLength)
            }
        }
    }
}
