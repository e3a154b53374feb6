/*
 * Forwards login results, login-state changes, month selection, tab setup and network broadcasts
 * to a target object held as Any. Each method casts that target to the type it needs. onResult and
 * onStateChanged branch on kind to choose the target type, while the other callbacks ignore kind.
 * The month callback resets the shared row state in PointItemMapper and the fragment's date range
 * before it reloads, and the tab callback reads titles by position.
 */
package com.peldavio.account.sign

import com.blankj.utilcode.util.TimeUtils
import agreement.AgreementDialog
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.point.ui.MyPointDetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.qiyukf.nimlib.network.NetworkBroadcastReceiver
import app.feed.holder.TopicViewHolder
import mapper.PointItemMapper
import java.util.Date
import app.listeners.DateReceiver
import account.login.OneKeyLoginHelper
import app.route.MallRouter
import points.CouponFragment

/**
 * Any cast below throws ClassCastException if the target passed in does not match the callback
 * that fires and its kind.
 */
class MultiListener(val target: Any, private val kind: Int) :
    OneKeyLoginHelper.AuthListener,
    AgreementDialog.AgreementListener,
    OneKeyLoginHelper.LoginStateListener,
    DateReceiver,
    TabLayoutMediator.TabConfigurationStrategy,
    NetworkBroadcastReceiver.a_2 {

    override fun onResult(result: Boolean) {
        // Kind picks the target type: 0 is SignCalendarActivityNew, 4 is TopicViewHolder, 5 is
        // PurchaseGoodsDetailActivity, and anything else is UserPageActivity; every branch starts
        // login only when the result is false.
        when (kind) {
            0 -> (target as SignCalendarActivityNew).apply {
                if (!result) OneKeyLoginHelper.startLogin(this)
            }
            4 -> (target as TopicViewHolder).apply {
                TopicViewHolder.TYPE_DEFAULT
                // A view holder is not a Context, so the login is started with the context of its
                // bound root view.
                if (!result) OneKeyLoginHelper.startLogin(binding.root.context)
            }
            5 -> (target as PurchaseGoodsDetailActivity).apply {
                PurchaseGoodsDetailActivity.ZERO_FLAG
                if (!result) OneKeyLoginHelper.startLogin(this)
            }
            else -> (target as UserPageActivity).apply {
                UserPageActivity.NO_FROM
                if (!result) OneKeyLoginHelper.startLogin(this)
            }
        }
    }

    /**
     * Picking a month clears the month and day rows of the earlier list and the start and end
     * dates, so none of them carry into the reload.
     */
    override fun onDateSelected(date: Date) {
        (target as CouponFragment).apply {
            CouponFragment.DEFAULT_COUPON_STATE
            PointItemMapper.lastMonth = ""
            PointItemMapper.lastDay = ""
            startDate = null
            endDate = null
            // The key uses a zero-padded month (MM) and the title an unpadded one (M), so a March
            // date gives 03 in monthKey and 3 in monthTitle.
            monthKey = TimeUtils.date2String(date, "yyyy-MM")
            monthTitle = TimeUtils.date2String(date, "yyyy年M月")
            // The reload runs last, so it sees the cleared rows and range together with the new
            // month.
            reloadCoupons()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (target as ArrayList<*>).apply {
            MyPointDetailActivity.DEFAULT_TAB
            tab.setText(this[position] as CharSequence)
        }
    }

    override fun onStateChanged(isLogin: Boolean) {
        when (kind) {
            // Kinds 2 and 3 report the product's spuInfo to the service helper after login, using
            // the dialog's or the view's own context; any other kind is MineFragment.
            2 -> (target as GoodsSelectDialog).apply {
                if (isLogin) QiyuReportUtil.productService(context, spuInfo)
            }
            3 -> (target as GoodsDetailSizeBottomView).apply {
                if (isLogin) QiyuReportUtil.productService(context, spuInfo)
            }
            else -> (target as MineFragment).apply {
                MineFragment.DEFAULT_STATE
                // 已经登陆
                if (isLogin) MallRouter.openGoodsMeasure(attachActivity, null, null, 1, 100)
            }
        }
    }

    override fun onNetworkBroadcastCallback(connected: Boolean, listener: com.qiyukf.nimlib.network.a.a_2?) {
        // Both arguments are forwarded together with the target, which must be the network a_2
        // instance, to a_2.b.
        com.qiyukf.nimlib.network.a_2.b(target as com.qiyukf.nimlib.network.a_2, connected, listener)
    }
}
