/*
 * Receives callbacks from several listener interfaces and forwards each one to a target object
 * held as Any. It casts that target to the type the callback needs. For onStateChanged, onResult
 * and transform, the kind value picks the target type and the action. The date and bottom-margin
 * callbacks ignore kind. The instance therefore only works if the callback that actually fires
 * matches the target and kind it was built with.
 */
package com.peldavio.account.sign

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.PickerDateUtils
import common.animation.ItemHolder
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.qiyukf.nimlib.l.j_2
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import databinding.DialogOrderBindNewGiftCardBinding
import java.util.Date
import app.listeners.DateCallback
import account.login.OneKeyLoginHelper
import points.CouponFragment
import app.popup.LoginPopupWindow
import app.router.Router

/**
 * Every method casts target, and most also branch on kind, so a target of the wrong type makes the
 * cast throw ClassCastException when the callback runs.
 */
class MultiCallback(private val target: Any, private val kind: Int) :
    OneKeyLoginHelper.LoginStateListener,
    ItemHolder.OnItemAction,
    OneKeyLoginHelper.AuthListener,
    DateCallback,
    com.qiyukf.nimlib.r.d_2.a_2 {

    override fun onDateChanged(date: Date) {
        (target as CouponFragment).apply {
            CouponFragment.DEFAULT_COUPON_STATE
            val year = PickerDateUtils.formatYear(date)
            // The picker does not move while currentYear is still empty, so the first date only
            // records the year.
            if (year != currentYear && !TextUtils.isEmpty(currentYear)) {
                // The new year is turned into a string in the same year-month pattern that
                // parseCalendar is given, so the picker jumps to the first month of the newly
                // chosen year.
                timePicker?.setDate(PickerDateUtils.parseCalendar(year + "年" + 1 + "月", "yyyy年MM月"))
            }
            // This is stored after the comparison, so the check above always sees the year from
            // the previous call.
            currentYear = year
        }
    }

    override fun onStateChanged(isLogin: Boolean) {
        // A kind of 0 means the target is SignCalendarActivityNew, which reloads its calendar once
        // logged in; any other kind means UserPageActivity.
        when (kind) {
            0 -> (target as SignCalendarActivityNew).apply {
                if (isLogin) loadCalendar()
            }
            else -> (target as UserPageActivity).apply {
                UserPageActivity.NO_FROM
                if (isLogin) {
                    // The target user's uid is read from the activity and passed as the uid string
                    // extra of the report route.
                    val uid = targetUid
                    Router.route("/user/ReportActivity").apply {
                        withString("uid", uid)
                        navigate(true)
                    }
                }
            }
        }
    }

    override fun transform(param: Any?): Any? {
        return when (kind) {
            // A kind of 6 hands the a_2 target and a Pair parameter to a_2.g; any other kind
            // treats target as a List and param as an IMMessage for j_2.b; either call's return
            // value is returned unchanged.
            6 -> com.qiyukf.nimlib.d.c.g.a_2.g(
                target as com.qiyukf.nimlib.d.c.g.a_2,
                param as Pair<*, *>
            )
            else -> j_2.b(target as List<*>, param as IMMessage)
        }
    }

    override fun onBottomMarginChanged(margin: Int) {
        (target as OrderBindNewGiftCardActivity).apply {
            // The layout params are read from the content view, changed and then assigned back,
            // and that assignment is what makes the view apply the new bottom margin.
            val layoutParams = (viewBinding as DialogOrderBindNewGiftCardBinding).clContent.layoutParams
                    as ConstraintLayout.LayoutParams
            if (margin > 0) {
                layoutParams.bottomMargin = margin
            } else {
                layoutParams.bottomMargin = margin
            }
            (viewBinding as DialogOrderBindNewGiftCardBinding).clContent.layoutParams = layoutParams
        }
    }

    override fun onResult(result: Boolean) {
        // A kind of 2 means the target is MineFragment; any other kind means the target is itself
        // a Context.
        when (kind) {
            2 -> (target as MineFragment).apply {
                MineFragment.DEFAULT_STATE
                // A false result starts the login flow, but only while the fragment has a context,
                // so a detached fragment skips it.
                if (!result) context?.let { OneKeyLoginHelper.startLogin(it) }
            }
            else -> (target as Context).apply {
                LoginPopupWindow.DEFAULT_INT
                if (!result) OneKeyLoginHelper.startLogin(this)
            }
        }
    }
}
