/*
 * Handles a tap on the size tile action button. Fast repeat taps are dropped, and with no network
 * only a toast is shown. Otherwise the tap sends tracking event 150901 with source 1. It then
 * opens the measure screen if the user is logged in, or starts one-key login with callbacks tied
 * to the activity.
 */
package com.peldavio.mall.detail.activity

import android.view.View
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.activity.CallbackDispatcher
import com.peldavio.mall.R
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.click2.ToastUtils2
import app.util2.FastClickUtil

class SizeTileActionClickListener(
    val activity: GoodsSizeTileActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        // The network check comes before tracking, so taps made offline send no event.
        if (!NetworkUtils2.isConnected(activity.activity)) {
            ToastUtils2.show(activity.activity, activity.getString(R.string.common_network))
            return
        }

        val event = android.support.v4.media.TrackHelper.startEvent("150901", "eventId", "150901")
        event.setSpuId(activity.mSpuId)
        event.setSource(1)
        event.send()

        if (LoginInfo.getInstance().isLogin()) activity.openMeasure()
        else {
            // Login opens with a CallbackDispatcher using code 2, and the helper's listener is
            // then set to a DispatchCallback using code 1, both bound to this activity.
            OneKeyLoginHelper.instance.apply {
                openOneKeyLogin(activity.activity, CallbackDispatcher(activity, 2))
                listener = DispatchCallback(activity, 1)
            }
        }

    }
}
