/*
 * Resumes the subscribe path for an item tapped while logged out, once login succeeds. It uses the
 * same calls as the subscribe branch in ItemSubscribeListener but without a tracking event. A
 * failed login does nothing.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.common.bean.mall.MallSpuInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import account.login.OneKeyLoginHelper

class SubscribeLoginCallback(
    private val fragment: NewArrivalSeasonFragment,
    private val data: MallSpuInfo,
    private val view: TextView,
    private val position: Int,
) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.subscribe(data.spuId, 1, view, position, false, true)
            fragment.viewModel.fetchSwitchStatus()
                .observe(fragment, TaggedObserver(3, UpdateConfigCallback))
            LiveEventBus.get("new_arrival_notification_window", String::class.java).post("")
        }
    }
}
