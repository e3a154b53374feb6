/*
 * Binds one gift coupon row. It fills the amount, name and description, shows the time row only
 * when timeStr is non-empty, and sets a debounced click. A logged-in user goes straight to the
 * coupon's schema link. Otherwise one-key login opens, falling back to the regular login when it
 * reports false, and a login-state listener opens the link after a successful login.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.StringUtils
import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.login.LoginInfo
import account.login.OneKeyLoginHelper
import databinding.StoreGiftCouponBinding

class StoreMemberGiftCouponItemHolder(val binding: StoreGiftCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CouponItemData) {
        binding.moneyText.text = data.couponMoney
        binding.nameText.text = data.couponName
        binding.descText.text = data.desc
        binding.root.setDebounceClickListener {
            if (LoginInfo.getInstance().isLogin) {
                DeepLinkDispatcher.handleUri(binding.root.context, Uri.parse(data.schema))
            } else {
                // The root view's context must be an Activity, or this cast throws.
                OneKeyLoginHelper.instance.openOneKeyLogin(binding.root.context as Activity) {
                    if (!it) {
                        OneKeyLoginHelper.startLogin(binding.root.context)
                    }
                }
                // The listener is stored on the shared helper instance, so each tap replaces the
                // previous listener. After login, only the last tapped coupon's link opens.
                OneKeyLoginHelper.instance.listener = object : OneKeyLoginHelper.LoginStateListener {
                    override fun onStateChanged(loginSuccess: Boolean) {
                        if (loginSuccess) {
                            DeepLinkDispatcher.handleUri(binding.root.context, Uri.parse(data.schema))
                        }
                    }
                }
            }

        }

        // StringUtils.isEmpty is true for both null and empty text.
        if (StringUtils.isEmpty(data.timeStr)) {
            ViewUtils.setVisible(binding.bottomLayout, false)
        } else {
            ViewUtils.setVisible(binding.bottomLayout, true)
            binding.useTimeText.text = data.timeStr.toString()
        }
    }
}
