/*
 * Reacts to the subscribe button on a new-arrival item. A logged-in user tapping a preview item is
 * sent to goods detail. Otherwise status 0 leads to a tracked subscribe, and any other status to a
 * tracked cancel dialog that CancelSubscriptionListener completes. Without login, one-key login is
 * opened and a LoginSubscribeCallback is left to finish the subscribe.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import account.login.OneKeyLoginHelper
import com.peldavio.comment.activity.CallbackDispatcher3
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.event.detail.dialog.ValueChangedObserver
import com.peldavio.featured.R
import com.peldavio.featured.adapter.NewArrivalAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.route.MallRouter
import track.TrackEventBuilder

class SubscribeClickListener(
    private val fragment: NewArrivalFragment,
) : NewArrivalAdapter.OnSubscribeClickListener {

    override fun onSubscribeClick(view: TextView, i: Int) {
        val fragment = fragment
        // The item is read by position once, so i must be a valid index into the adapter list.
        val data = fragment.mAdapter.dataList[i]
        if (LoginInfo.getInstance().isLogin()) {
            // Preview items skip both tracking and subscribing and go straight to goods detail.
            if (data.preview == 1) {
                MallRouter.openGoodsDetailBySubject(
                    data.spuId,
                    true,
                    fragment.pageId,
                    -1,
                    data.rci,
                )
                return
            }
            // Status 0 means not yet subscribed: event 120605 is sent with status 1, followed by
            // the subscribe request.
            if (data.subscribeStatus == 0) {
                val builder = TrackEventBuilder("120605")
                builder.setPageId(fragment.pageId)
                builder.setStatus(1)
                builder.setSpuId(fragment.mAdapter.dataList[i].spuId)
                builder.setType(fragment.pageType)
                builder.setPageIndex(fragment.pageIndex)
                builder.setPosition(i)
                builder.send()
                val spuId = data.spuId
                val view = view
                val position = i

                fragment.loadData(
                    spuId,
                    1,
                    view,
                    position,
                    true,
                    false,
                )
                // Every tap adds another observer tied to the fragment's lifecycle; a null result
                // means nothing is observed.
                val fetchSwitchStatus = fragment.viewModel.fetchSwitchStatus()
                fetchSwitchStatus?.observe(
                    fragment,
                    ValueChangedObserver(
                        2,
                        UpdateConfigCallback,
                    ),
                )
                // Posts an empty string on the new_arrival_notification_window channel, as the
                // post-login path does.
                LiveEventBus.get("new_arrival_notification_window", String::class.java).post("")
            } else {
                // Any status other than 0 counts as subscribed: event 120606 is sent with status
                // 0, then a one-item dialog is shown. Nothing is cancelled until that item is
                // picked.
                val builder = TrackEventBuilder("120606")
                builder.setPageId(fragment.pageId)
                builder.setStatus(0)
                builder.setSpuId(fragment.mAdapter.dataList[i].spuId)
                builder.setType(fragment.pageType)
                builder.setPageIndex(fragment.pageIndex)
                builder.setPosition(i)
                builder.send()
                val spuId = data.spuId
                val selectDialog = SelectDialog(fragment.activity)
                selectDialog.setItems(fragment.getString(R.string.cancel_subscription))
                selectDialog.listener = CancelSubscriptionListener(
                    fragment,
                    spuId,
                    view,
                    i,
                )
                selectDialog.showDialog()
            }
        } else {
            val helper = OneKeyLoginHelper.instance
            helper.openOneKeyLogin(
                fragment.activity,
                CallbackDispatcher3(fragment, 1),
            )
            // The listener is set after the login screen opens and replaces whatever the shared
            // helper held, so only the latest tap is finished after login.
            helper.listener = LoginSubscribeCallback(
                fragment,
                data,
                view,
                i,
            )
        }
    }
}
