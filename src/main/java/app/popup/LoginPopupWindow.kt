/*
 * Shows a full-width, 44dp, non-focusable login prompt bar, either dropped from an anchor view or
 * pinned to the bottom of a parent. Both show methods display it only when no user is logged in,
 * the cached ConfigInfo has normalNotLoginSwitch set and the stored "login_close_flag" differs
 * from today's yyyyMMdd date; otherwise they dismiss it. The close button calls
 * AppHelper.saveLoginCloseFlag, which makes later checks fail. Each successful show reports
 * tracking event "110106" with eventValue, pageTag and extraInfo attached when non-empty, so those
 * must be set before showing.
 */
package app.popup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.decodeString
import app.cache.getParcelable
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.mall.detail.dialog.ClickHandler
import com.peldavio.view.R
import app.display.DensityUtil
import app.net.AppHelper
import track.TrackEventBuilder
import app.util2.DateUtil

// 弹窗
class LoginPopupWindow(context: Context) : PopupWindow() {

    var eventValue = "" // 埋点事件值
    var pageTag = "" // 埋点页面标识

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Attached to the tracking event as extra info when non-empty; Java can set it directly as a
     * field or through setExtraInfo.
     */
    @JvmField
    var extraInfo = ""
    fun setExtraInfo(extraInfo: String) {
        this.extraInfo = extraInfo
    }

    @JvmField
    val contentView: View = LayoutInflater.from(context)
            .inflate(R.layout.popupwindow_login, null)

    init {
        contentView.apply {
            super.setContentView(this)
            super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            val height = DensityUtil.dp2px(44f)
            super.setHeight(height)
            super.setFocusable(false)
            super.setOutsideTouchable(false)
            // Applies the size and focus settings if the window is already showing; otherwise they
            // take effect on the next show.
            update()

            // The flag is saved before dismissing, so any later show call on the same day
            // dismisses instead of showing.
            findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
                AppHelper.saveLoginCloseFlag()
                dismiss()
            }

            findViewById<ConstraintLayout>(R.id.cl_login)!!.setOnClickListener(
                ClickHandler(7, this@LoginPopupWindow, context)
            )

            (getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?)?.let {
                findViewById<TextView>(R.id.tv)!!.text = it.loginBootText
            }
        }
    }

    /**
     * 在组件上展示
     */
    fun showAboveAnchor(anchorView: ViewGroup) {
        // A logged-in user, a missing config, a disabled switch or a close earlier today each keep
        // the bar hidden.
        val show = if (!LoginInfo.getInstance().isLogin()) {
            val data = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
            data?.normalNotLoginSwitch == true && !TextUtils.equals(
                DateUtil.formatDate(
                    System.currentTimeMillis(),
                    "yyyyMMdd"
                ),
                decodeString("login_close_flag")
            )
        } else {
            false
        }

        if (show) {
            // Tracking is reported only on the branch that actually shows the bar.
            val trackEvent = TrackEventBuilder("110106")
            if (TextUtils.isEmpty(eventValue).not()) {
                trackEvent.setEventValue(eventValue)
            }
            if (TextUtils.isEmpty(pageTag).not()) {
                trackEvent.setPageTag(pageTag)
            }
            if (TextUtils.isEmpty(extraInfo).not()) {
                trackEvent.setExtraInfo(extraInfo)
            }
            trackEvent.report()

            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // 测量完成后可通过 measuredHeight 得到弹窗内容的高度
            contentView.measure(widthSpec, heightSpec)
            // showAsDropDown places the bar below the anchor, and the negated offset lifts it by
            // the content height minus 25dp; for example 88px of content at density 2 gives 88 −
            // 50 = 38px up.
            val yOffset = (contentView.measuredHeight - SizeUtils.dp2px(25f))

            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)

            showAsDropDown(anchorView, DEFAULT_INT, -yOffset)
        } else {
            // Dismissing here also hides a bar left showing by an earlier call whose conditions no
            // longer hold.
            dismiss()
        }

    }

    /**
     * 底部弹出
     */
    fun showAtBottom(parent: ViewGroup) {
        // Repeats the visibility check of showAboveAnchor, so both entry points follow the same
        // rule.
        val show = if (!LoginInfo.getInstance().isLogin()) {
            val data = getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
            data?.normalNotLoginSwitch == true && !TextUtils.equals(
                DateUtil.formatDate(
                    System.currentTimeMillis(),
                    "yyyyMMdd"
                ),
                decodeString("login_close_flag")
            )
        } else {
            false
        }

        if (show) {
            val trackEvent = TrackEventBuilder("110106")
            if (TextUtils.isEmpty(eventValue).not()) {
                trackEvent.setEventValue(eventValue)
            }
            if (TextUtils.isEmpty(pageTag).not()) {
                trackEvent.setPageTag(pageTag)
            }
            if (TextUtils.isEmpty(extraInfo).not()) {
                trackEvent.setExtraInfo(extraInfo)
            }
            trackEvent.report()

            // Pinned to the bottom of the window that holds parent, with no offset.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        } else {
            dismiss()
        }
    }
}
