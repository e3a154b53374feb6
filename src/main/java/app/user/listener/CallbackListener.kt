/*
 * Adapts one object to several callback interfaces by casting the stored target to the class each
 * callback expects. In onStateChanged and onResult, type picks the target class; the other
 * callbacks assume one fixed class whatever the type. If the target does not match the callback
 * being called, the cast throws a ClassCastException.
 */
package app.user.listener

import androidx.core.app.PickerDateUtils
import android.text.TextUtils

import com.blankj.utilcode.util.TimeUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.designer.fragment.DispatchingObserver as LazyFragmentTabsTool
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserFansFollowActivity
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.listeners.DateCallback
import app.listeners.DateReceiver
import growth.GrowthFragment
import growth.util.GrowthDateHeaders
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.click2.ToastUtils2
import java.util.Date

class CallbackListener(private val target: Any, private val type: Int) : OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener, DateReceiver
    , TabLayoutMediator.TabConfigurationStrategy, DateCallback, com.qiyukf.nimlib.r.d_2.a_2 {

    /**
     * 有两处地方复用了，在[GoodsSizeTileActivity]和[GoodsDetailBottomView]
     */
    override fun onStateChanged(registered: Boolean) {
        // Type 2 means a GoodsSizeTileActivity; every other type is treated as a
        // GoodsDetailBottomView.
        when(type) {
            2 -> {
                target as GoodsSizeTileActivity
                if (registered) {
                    LiveEventBus.get("event_update_size_dialog", String::class.java).post("")
                    // The size tables are loaded again for the user now signed in.
                    target.initData()
                }
            }
            else -> {
                target as GoodsDetailBottomView
                if (registered) {
                    target.onAddToCartClick()
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        target as UserFansFollowActivity
        // position indexes titles directly, so titles needs an entry for every tab.
        tab.setText(target.titles[position])
    }

    override fun transform(activity: Any?): Any {
        target as Set<*>
        // Reports whether the argument is in the target set; a null or non-String argument fails
        // the cast.
        return target.contains(activity as String)
    }

    override fun onResult(result: Boolean) {
        // A false result opens login from the target's activity or context, and a true result does
        // nothing. Any type other than 1 or 3 is taken as a CartFullBuyViewHolder.
        when(type) {
            1 -> {
                target as LotteryActivity
                if (!result) {
                    OneKeyLoginHelper.startLogin(target.activity)
                }
            }
            3 -> {
                target as GoodsDetailMatchCartViewHolder
                if (!result) {
                    OneKeyLoginHelper.startLogin(target.context)
                }
            }
            else -> {
                target as CartFullBuyViewHolder
                if (!result) {
                    OneKeyLoginHelper.startLogin(target.context)
                }
            }
        }
    }

    override fun onDateSelected(date: Date) {
        target as GrowthFragment
        // These resets and the new month are applied before the network check, so they take effect
        // even offline, when no request is sent.
        GrowthDateHeaders.lastYearMonth = ""
        GrowthDateHeaders.lastMonthDay = ""
        target.lastId = null
        target.lastDate = null
        // selectedMonth holds the yyyy-MM form used by the request below; selectedMonthText holds
        // the display form.
        target.selectedMonth = TimeUtils.date2String(date, "yyyy-MM")
        target.selectedMonthText = TimeUtils.date2String(date, "yyyy年M月")
        if (!NetworkUtils2.isConnected(target.activity)) {
            ToastUtils2.show(target.activity, target.getString(R.string.common_network))
        } else {
            target.showLoadingDialog()
            // Requests records for the current LoginInfo uid and the selected month, with the last
            // two arguments null; a null return attaches no observer.
            target.mViewModel.fetchMemberRecords(LoginInfo.getInstance().uid, target.selectedMonth, null, null)?.observe(target,
                    LazyFragmentTabsTool<MemberValueBean?>(target, 14))
        }
    }

    override fun onDateChanged(date: Date) {
        target as MyPointDetailNewActivity
        val year = TimeUtils.date2String(date, "yyyy")
        // Another date in the same year returns early and changes nothing.
        if (year == target.selectedYear)
            return
        // While selectedYear is null or empty, the year is only recorded. Otherwise the picker
        // moves to January of the new year, parsed with the yyyy年MM月 pattern.
        if (!TextUtils.isEmpty(target.selectedYear))
            target.timePicker?.setDate(PickerDateUtils.parseCalendar("${year}年1月","yyyy年MM月"))
        target.selectedYear = year
    }
}
