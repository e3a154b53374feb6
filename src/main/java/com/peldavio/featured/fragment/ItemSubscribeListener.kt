/*
 * Handles taps on an item's subscribe button in the new-arrival season list. It reads the tapped
 * item from the fragment's adapter and picks one of three paths for a logged-in user: preview
 * items open the goods detail page, unsubscribed items are subscribed, and any other status opens
 * a cancel-subscription dialog. A logged-out user is sent to one-key login instead, and
 * SubscribeLoginCallback finishes the subscription if login succeeds.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.event.detail.activity.ForwardingListener
import com.peldavio.featured.R
import com.peldavio.featured.adapter.NewArrivalAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import account.login.OneKeyLoginHelper
import app.route.MallRouter

class ItemSubscribeListener(
    private val fragment: NewArrivalSeasonFragment,
) : NewArrivalAdapter.OnSubscribeClickListener {
    override fun onSubscribeClick(view: TextView, position: Int) {
        // position must be a valid index into dataList; an out-of-range position throws here,
        // before the login check.
        val data = fragment.mAdapter.dataList[position]
        if (LoginInfo.getInstance().isLogin()) {
            // Items with preview == 1 are only routed to the detail page, so no subscribe or
            // unsubscribe call or tracking event happens for them.
            if (data.preview == 1) {
                // 预览
                MallRouter.openGoodsDetailBySubject(
                    data.spuId,
                    true,
                    fragment.subjectId,
                    -1,
                    data.rci,
                )
            } else {
                // Only status 0 counts as unsubscribed; every other value goes to the
                // cancel-subscription branch.
                if (data.subscribeStatus == 0) {
                    // Event 120605 records the subscribe action with status 1, together with the
                    // subject, page and list position of the tapped item.
                    android.support.v4.media.TrackHelper.startEvent("120605", "eventId", "120605").apply {
                        setSubjectId(fragment.subjectId)
                        setStatus(1)
                        setSpuId(fragment.mAdapter.dataList[position].spuId)
                        setPageType(fragment.pageType)
                        setPageIndex(fragment.pageIndex)
                        setPosition(position)
                        upload()
                    }
                    val spuId = data.spuId
                    // The last two flags are true, false here; SubscribeLoginCallback calls
                    // subscribe with false, true for the after-login path.
                    fragment.subscribe(spuId, 1, view, position, true, false)
                    // The observer is tied to the fragment's lifecycle, so the switch-status
                    // result is delivered only while the fragment is alive.
                    fragment.viewModel.fetchSwitchStatus()
                        .observe(fragment, TaggedObserver(3, UpdateConfigCallback))
                    LiveEventBus.get("new_arrival_notification_window", String::class.java).post("")
                } else {
                    // Event 120606 records the unsubscribe tap with status 0 before the dialog is
                    // shown, so it is sent even if the user then dismisses the dialog.
                    android.support.v4.media.TrackHelper.startEvent("120606", "eventId", "120606").apply {
                        setSubjectId(fragment.subjectId)
                        setStatus(0)
                        setSpuId(fragment.mAdapter.dataList[position].spuId)
                        setPageType(fragment.pageType)
                        setPageIndex(fragment.pageIndex)
                        setPosition(position)
                        upload()
                    }
                    val spuId = data.spuId
                    val selectDialog = SelectDialog(fragment.activity)
                    selectDialog.setItems(fragment.getString(R.string.cancel_subscription))
                    // The actual cancellation is done by SeasonSubscribeClickListener when the
                    // single dialog item is chosen; it gets the same spuId, view and position.
                    selectDialog.listener =
                        SeasonSubscribeClickListener(
                            fragment,
                            spuId,
                            view,
                            position,
                        )
                    selectDialog.showDialog()
                }
            }
        } else {
            val loginHelper = OneKeyLoginHelper.instance
            loginHelper.openOneKeyLogin(
                fragment.activity,
                ForwardingListener(fragment, 1),
            )
            // The callback keeps the tapped item, view and position so the subscription can resume
            // once login reports its result.
            loginHelper.listener =
                SubscribeLoginCallback(fragment, data, view, position)
        }
    }
}
