/*
 * Adapts one target object to several listener interfaces, choosing behavior from the integer type
 * fixed at construction. Every callback casts target to the class that its type branch expects, so
 * a mismatched pairing fails with a ClassCastException, and any type not listed in a callback
 * falls into that callback's else branch. Most reload paths first check connectivity, and offline
 * branches finish the refresh layout so the pull-to-refresh indicator stops instead of spinning.
 * Login callbacks either start the one-key login flow or continue the action that was waiting for
 * login, sometimes after a posted delay.
 */
package com.peldavio.comment.activity

import android.text.TextUtils
import android.util.Pair
import android.widget.LinearLayout
import app.arrival.NewArrivalGrouper
import com.blankj.utilcode.util.TimeUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.fabs.fragment.DianPlusLinkGoodsFragment
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.featured.model.NewArrivalViewModel
import com.peldavio.mall.detail.activity.AllMatchActivity
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.shoppingcart.holder.CartEmptyViewHolder
import com.peldavio.message.activity.InteractiveNotificationActivity
import com.peldavio.message.view.MessageItemView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.page.ui.UserFollowActivity
import com.qiyukf.nimlib.ack.AckHandler
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo
import com.qiyukf.nimlib.session.SessionMessages
import com.qiyukf.nimlib.r.d_2
import app.click2.ToastUtils2
import app.listeners.DateReceiver
import app.binding.CampaignBinding
import growth.GrowthFragment
import app.base.callback.KeyboardHeightWatcher
import likebutton.LikeClickListener
import account.login.OneKeyLoginHelper
import app.binding5.ExchangeLotteryBinding
import ui.binding.AllMatchBinding
import ui.binding.OrdersFragmentBinding
import app.ui.tasks.ViewActionRunnable
import app.util2.NetworkChecker
import network.NetworkUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.refresh.OnRefreshInitListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import sizeselect.SizeSelectDialog
import databinding.GrowthBinding
import viewutil.ViewUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class CallbackDispatcher(val target: Any, val type: Int) :
    d_2.a_2,
    OnRefreshListener,
    KeyboardHeightWatcher.KeyboardListener,
    OnRefreshInitListener,
    OneKeyLoginHelper.LoginStateListener,
    DateReceiver,
    OneKeyLoginHelper.AuthListener {

    /**
     * Type 12 hands the session ack info to AckHandler; every other type treats target as a Pair
     * and forwards the message to SessionMessages, returning whatever that call produces.
     */
    override fun transform(input: Any?): Any? {
        return when (type) {
            12 -> {
                AckHandler.transformAck(
                    target as AckHandler,
                    input as SessionAckInfo
                )
            }
            else -> {
                SessionMessages.transformMessage(target as Pair<*, *>, input as IMMessage)
            }
        }
    }

    /**
     * Each branch acts only when loggedIn is false, starting login with a context taken from its
     * own target; types 5, 8 and 10 name their classes, and all other types assume a
     * LikeClickListener.
     */
    override fun onResult(loggedIn: Boolean) {
        when (type) {
            5 -> {
                val target = target as GoodsDetailBottomView
                if (!loggedIn) {
                    OneKeyLoginHelper.startLogin(target.activityContext)
                }
            }
            8 -> {
                val target = target as CartEmptyViewHolder
                if (!loggedIn) {
                    OneKeyLoginHelper.startLogin(target.binding.root.context)
                }
            }
            10 -> {
                val target = target as SizeSelectDialog
                if (!loggedIn) {
                    OneKeyLoginHelper.startLogin(target.context)
                }
            }
            else -> {
                val target = target as LikeClickListener
                if (!loggedIn) {
                    OneKeyLoginHelper.startLogin(target.button.context)
                }
            }
        }
    }

    /**
     * Type 1 is a FabsFragment, type 4 an AllMatchActivity, and any other type an
     * OrderListFragment.
     */
    override fun onInitialize(smartRefreshLayout: SmartRefreshLayout) {
        when (type) {
            1 -> {
                val target = target as FabsFragment
                // Set before the network check, so the fragment is marked visible even when the
                // refresh ends offline.
                target.userVisible = true
                if (NetworkChecker.checkNetwork()) {
                    target.loadData()
                    // Ends the playing video and clears exposure keys and helper state so the
                    // reloaded list starts exposure tracking fresh; skipped when videoHelper is
                    // null.
                    target.videoHelper?.currentVideo?.onCompletion()
                    target.videoHelper?.let {
                        it.exposedKeys.clear()
                        it.clearState()
                    }
                } else {
                    target.finishRefreshing()
                }
            }
            4 -> {
                val target = target as AllMatchActivity
                if (NetworkChecker.checkNetwork()) {
                    // Both page counters go back to 1 before fetching, so a pull refresh reloads
                    // from the first page rather than appending.
                    target.currentPage = 1
                    target.pageNum = 1
                    target.getListData()
                } else {
                    (target.viewBinding as AllMatchBinding).refreshLayout.finishRefresh()
                }
            }
            else -> {
                val target = target as OrderListFragment
                if (NetworkChecker.checkNetwork()) {
                    // true is passed for a pull refresh; offline, the refresh is finished without
                    // loading.
                    target.loadOrders(true)
                } else {
                    (target.viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onStateChanged(isLogin: Boolean) {
        when (type) {
            2 -> {
                val target = target as CampaignActivity
                // Nothing happens on logout; after login the prompt is hidden and the input is
                // clicked and focused so the user can type at once, and CommentRunnable runs 600
                // ms later.
                if (isLogin) {
                    ViewUtils.setVisible((target.viewBinding as CampaignBinding).llInputLogin, false)
                    (target.viewBinding as CampaignBinding).etInput.performClick()
                    (target.viewBinding as CampaignBinding).etInput.requestFocus()
                    target.postDelayed(CommentRunnable(), 600)
                }
            }
            6 -> {
                val target = target as GoodsDetailSizeBottomView
                if (isLogin) target.onNotifyClicked()
            }
            else -> {
                val target = target as MessageItemView
                // Posted on contentView with a 500 ms delay, running ViewActionRunnable with the
                // target and action code 8.
                if (isLogin) target.binding.contentView.postDelayed(
                    ViewActionRunnable(
                        target,
                        8
                    ), 500
                )
            }
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val target = target as ExchangeLotteryActivity
        // Runs only when the keyboard hides: an empty field or exactly "0" is reset to "1" and num
        // to 1, while other input, such as "05", is left as typed.
        if (!visible) {
            (target.viewBinding as ExchangeLotteryBinding).etNum.clearFocus()
            val c = (target.viewBinding as ExchangeLotteryBinding).etNum.text?.toString()
            if (TextUtils.isEmpty(c) || TextUtils.equals(c, "0")) {
                (target.viewBinding as ExchangeLotteryBinding).etNum.setText("1")
                target.num = 1
            }
        }
    }

    /**
     * Type 0 reloads comments, 1 reloads goods with the current keyword, 2 notifications, 3 growth
     * records, and any other type treats target as UserFollowActivity.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val target = target as CommentActivity
                target.loadComments()
            }
            1 -> {
                val target = target as DianPlusLinkGoodsFragment
                target.loadGoods(target.searchKeyword)
            }
            2 -> {
                val target = target as InteractiveNotificationActivity
                target.loadNotifications()
            }
            3 -> {
                val target = target as GrowthFragment
                // Offline, a toast is shown and the refresh finished before returning, so no
                // request is made.
                if (!NetworkUtils2.isConnected(target.activity)) {
                    ToastUtils2.show(target.activity, target.getString(com.peldavio.user.R.string.common_network))
                    (target.viewBinding as GrowthBinding).refreshLayout.finishRefresh()
                    return
                }
                // A detached fragment has no activity to own the observer, so the refresh returns
                // here.
                val activity = target.activity ?: return
                // Pages from lastId and lastDate; if fetchMemberRecords returns null, the elvis
                // branch finishes the refresh because no observer will.
                target.mViewModel.fetchMemberRecords(
                    LoginInfo.getInstance().uid,
                    null,
                    target.lastId,
                    target.lastDate
                )?.observe(
                    activity,
                    SwitchingObserver(target, 14)
                ) ?: (target.viewBinding as GrowthBinding).refreshLayout.finishRefresh()
            }
            else -> {
                val target = target as UserFollowActivity
                target.loadData(false)
            }
        }
    }

    override fun onDateSelected(date: Date) {
        val target = target as NewArrivalHistoryFragment
        // Clears the shared grouping state on NewArrivalGrouper so items for the newly chosen
        // month are grouped from scratch rather than continuing the previous month's headers.
        NewArrivalGrouper.lastYearMonth = ""
        NewArrivalGrouper.lastMonthDay = ""
        NewArrivalGrouper.groupIndex = 0
        // The month is zero-padded in selectedDate but not in the label: the third month gives
        // "03" in "yyyy-MM" and "3月" in the display text.
        target.selectedDate = TimeUtils.date2String(date, "yyyy-MM")
        target.currentMonthText = TimeUtils.date2String(date, "yyyy年M月")
        val selectedDate = TimeUtils.date2String(date, "yyyy-MM")
        val dateString = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")

        // The checked literal is not empty, so the seconds pattern is used, matching dateString
        // and letting parse turn it back into epoch milliseconds.
        val pattern = if (TextUtils.isEmpty("yyyy-MM-dd HH:mm:ss")) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd HH:mm:ss"
        val format: DateFormat = SimpleDateFormat(pattern)
        val dateTime: Long = try {
            format.parse(dateString).time
        } catch (e: ParseException) {
            e.printStackTrace()
            // A parse failure leaves dateTime as 0L, which is then passed to fetchShelves.
            0L
        }
        // Offline only shows a toast; the tracking event below is reported either way.
        if (!NetworkUtils2.isConnected(target.activity)) {
            ToastUtils2.show(target.activity, target.getString(com.peldavio.featured.R.string.common_network))
        } else {
            target.loadData()
            // Shelves are fetched only once an adapter exists, observed with the fragment as
            // lifecycle owner.
            if (target.adapter != null) {
                NewArrivalViewModel.fetchShelves(dateTime, 3)?.observe(
                    target, ImageClickHandler(target, 7)
                )
            }
        }
        // The event carries type 4, the fragment's page index and the "yyyy-MM" month.
        val trackEvent = android.support.v4.media.TrackHelper.startEvent("120608", "eventId", "120608")
        trackEvent.setType(4)
        trackEvent.setIndex(target.pageIndex)
        trackEvent.setDate(selectedDate)
        trackEvent.report()
    }
}
