/*
 * Toggles the wish state of the holder's goods when the wish icon is tapped, with the network
 * check and login both required. If the user is not logged in, it starts one-key login and toggles
 * only after login succeeds.
 */
package com.peldavio.view.goods

import account.login.OneKeyLoginHelper
import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import app.util2.NetworkChecker
import com.peldavio.common.bean.login.LoginInfo

class WishIconClick(
    private val holder: CommonGoodsHolder,
    private val spuId: String?,
) : (AppCompatImageView) -> Unit {
    override fun invoke(it: AppCompatImageView) {
        if (!NetworkChecker.checkNetwork()) return
        if (LoginInfo.getInstance().isLogin) {
            CommonGoodsHolder.updateWishStatus(holder, holder, spuId ?: "", !holder.isWished)
        } else {
            OneKeyLoginHelper.instance.openOneKeyLogin(holder.binding.root.context as Activity, object : OneKeyLoginHelper.AuthListener {
                override fun onResult(success: Boolean) {
                    if (!success) {
                        // If one-key login does not succeed, the regular login flow starts
                        // instead.
                        OneKeyLoginHelper.startLogin(holder.binding.root.context)
                    }
                }
            })
            // Toggle the wish state once the login has succeeded
            OneKeyLoginHelper.instance.listener = object : OneKeyLoginHelper.LoginStateListener {
                override fun onStateChanged(loginSuccess: Boolean) {
                    if (loginSuccess) {
                        CommonGoodsHolder.updateWishStatus(holder, holder, spuId ?: "", !holder.isWished)
                    }
                }
            }
        }
    }
}
