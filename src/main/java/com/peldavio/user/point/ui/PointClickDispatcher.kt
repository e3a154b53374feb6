/*
 * Routes a click to one of three hosts, chosen by the integer type given at construction, and
 * casts the stored target to the class that branch expects. In type 0 the order confirmation
 * screen, when the network check passes, may queue a tracking event and then either opens address
 * selection or starts adding a new address. Type 1 reloads the subscription list;
 * MessageSubscriptionActivity sets it up as the retry action of its empty view. Any other type
 * passes the target and clicked view to the card send item's static a.
 */
package com.peldavio.user.point.ui

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.subscription.activity.MessageSubscriptionActivity
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatSendMessage
import app.route.AddressRouter
import app.util2.NetworkChecker

// type picks the action: 0 order address, 1 subscription reload, anything else the card send button
class PointClickDispatcher(val target: KeyEvent.Callback, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as PointConfirmOrderActivity).apply {
                    // When the network check fails, the whole branch does nothing: no tracking and
                    // no navigation.
                    if (NetworkChecker.checkNetwork()) {

                        val trackerSwitch = EventCollectSwitch.state
                        // A tracker bean is queued for upload only when the collect switch state
                        // is exactly 1 and equalsParams returns false.
                        if (trackerSwitch == 1) {
                            if (!RouteUtils.equalsParams(
                                    "",
                                    "eventId",
                                    "",
                                    "eventId",
                                    "",
                                    "0"
                                )
                            ) {
                                val mFbTrackerBean =
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        null
                                    )
                                FBTrackerUploadManager.instance.addTracker(mFbTrackerBean)
                            }
                        }

                        // An existing address counts only if addressId is neither empty nor "0".
                        // For example, "17" leads to selectAddress, while "" or "0" opens the
                        // add-address screen with request code 102.
                        if (!TextUtils.isEmpty(orderInfo.addressId)
                            && !TextUtils.equals(orderInfo.addressId, "0")
                        ) {
                            selectAddress()
                        } else {
                            AddressRouter.openAddNewAddress(
                                activity,
                                102
                            )
                        }
                    }
                }
            }
            // MessageSubscriptionActivity's defaultType is 0x0001, which is 1, so its retry
            // listener lands here.
            1 -> {
                (target as MessageSubscriptionActivity).apply {
                    loadSubscriptions()
                }
            }
            else -> MsgViewHolderCardFloatSendMessage.CardFloatButtonSendItemView.a(
                target as MsgViewHolderCardFloatSendMessage.CardFloatButtonSendItemView,
                v
            )
        }
    }
}
