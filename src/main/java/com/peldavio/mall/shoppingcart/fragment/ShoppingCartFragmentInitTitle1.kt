/*
 * Runs when invoked with the title image view. It reports tracking event 170211 with tab 1 while
 * collection is switched on. It then opens the wish list straight away for a logged-in user, or
 * otherwise starts login first.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.route.CartRouter
import account.login.OneKeyLoginHelper
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.manager.TrackerDataManager

class ShoppingCartFragmentInitTitle1(private val fragment: ShoppingCartFragment) :
    Function1<AppCompatImageView, Unit> {
    override fun invoke(it: AppCompatImageView) {
        val payload = TrackerDataManager.createTrackerData()
        payload.tab = 1
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("170211", "eventId", "170211")
            event.data = payload
            event.report(2)
        }
        if (LoginInfo.getInstance().isLogin()) {
            CartRouter.openWishList()
        } else {
            // If one-key login does not succeed, the regular login from startLogin is opened with
            // the fragment's context.
            OneKeyLoginHelper.instance.openOneKeyLogin(fragment.context as Activity) { success ->
                if (!success) {
                    OneKeyLoginHelper.startLogin(fragment.requireContext())
                }
            }
            // The listener is registered after login is opened, and it opens the wish list only
            // when it reports success.
            OneKeyLoginHelper.instance.listener = OneKeyLoginHelper.LoginStateListener { success ->
                if (success) CartRouter.openWishList()
            }
        }
    }
}
