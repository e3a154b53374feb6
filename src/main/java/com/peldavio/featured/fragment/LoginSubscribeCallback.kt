/*
 * Finishes a subscribe tap that needed login first. When the state becomes true, it subscribes the
 * remembered spu at its position and observes the switch status with the shared update callback.
 * It then posts an empty string on the new-arrival notification channel. A false state does
 * nothing.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import account.login.OneKeyLoginHelper
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.event.detail.dialog.ValueChangedObserver
import com.jeremyliao.liveeventbus.LiveEventBus

class LoginSubscribeCallback(
    private val fragment: NewArrivalFragment,
    private val data: MallSpuInfo,
    private val view: TextView,
    private val position: Int,
) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(z: Boolean) {
        val fragment = fragment
        val view = view
        val position = position
        val data = data
        if (z) {
            val spuId = data.spuId
            // Source type 1 is used with the flags false then true, the reverse of the direct tap
            // in SubscribeClickListener.
            fragment.loadData(spuId, 1, view, position, false, true)
            // fetchSwitchStatus may return null, in which case nothing is observed.
            val fetchSwitchStatus = fragment.viewModel.fetchSwitchStatus()
            fetchSwitchStatus?.observe(
                fragment,
                ValueChangedObserver(
                    2,
                    UpdateConfigCallback,
                ),
            )
            LiveEventBus.get("new_arrival_notification_window", String::class.java).post("")
        }
    }
}
