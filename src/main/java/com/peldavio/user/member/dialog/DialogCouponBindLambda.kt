/*
 * Handles a tap on a coupon row. It first records a tracking event, and a logged-in user then has
 * the coupon's schema dispatched as a deep link from the row's context. A logged-out user instead
 * gets one-key login on the row's Activity. If that attempt fails, it falls back to the regular
 * login, and a state listener assigned on the helper opens the schema once login succeeds.
 */
package com.peldavio.user.member.dialog

import android.app.Activity
import android.net.Uri
import android.widget.LinearLayout
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.login.LoginInfo
import account.login.OneKeyLoginHelper
import track.TrackEventBuilder
import java.util.HashMap

internal class DialogCouponBindLambda(
    private val data: CouponItemData,
    private val spuId: String,
    private val holder: CouponViewHolder
) : (LinearLayout) -> Unit {


    override operator fun invoke(it: LinearLayout) {
        val trackEventBuilder = TrackEventBuilder("150672")
        // The schema is sent to tracking only for logged-in users; otherwise an empty string is
        // sent.
        trackEventBuilder.setSchema(if (LoginInfo.getInstance().isLogin) data.schema else "")
        trackEventBuilder.setSpuId(spuId)
        trackEventBuilder.track()
        if (LoginInfo.getInstance().isLogin) {
            DeepLinkDispatcher.handleUri(
                holder.vb.rootLayout.getContext(),
                Uri.parse(data.schema)
            )
        } else {
            val oneKeyLoginHelper = OneKeyLoginHelper.instance
            oneKeyLoginHelper.openOneKeyLogin(
                holder.vb.rootLayout.context as Activity,
                { isSuccess: Boolean -> onLoginResult(holder, isSuccess) })
            // 登录成功后再跳转
            oneKeyLoginHelper.listener = object : OneKeyLoginHelper.LoginStateListener {
                override fun onStateChanged(loginSuccess: Boolean) {
                    onListenerResult(
                        data,
                        holder,
                        loginSuccess,
                        -1,
                        null
                    )
                }
            }
        }
    }

    companion object {
        private fun onLoginResult(holder: CouponViewHolder, isSuccess: Boolean) {
            if (!isSuccess) {
                OneKeyLoginHelper.startLogin(holder.vb.rootLayout.context)
            }
        }

        private fun onListenerResult(
            data: CouponItemData,
            holder: CouponViewHolder,
            isSuccess: Boolean,
            i: Int,
            hashMap: HashMap<*, *>?
        ) {
            // Only a successful login navigates; a failed state change does nothing here.
            if (isSuccess) {
                DeepLinkDispatcher.handleUri(
                    holder.vb.rootLayout.context,
                    Uri.parse(data.schema)
                )
            }
        }
    }
}
