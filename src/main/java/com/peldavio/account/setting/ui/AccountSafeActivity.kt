/*
 * Runs the account-security screen. On start it requests the logged-in user's bundle info and
 * fills in the id, phone and WeChat rows. Each row's click then copies, explains, routes or
 * confirms based on that data. The response is cached in userBundleInfo, which the WeChat and
 * write-off handlers read, so taps made before the response arrives act as if nothing is bound and
 * no write-off state is known. The screen also closes itself when a write-off-success event is
 * posted on the event bus.
 */
package com.peldavio.account.setting.ui

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.node.DismissOnConfirmListener
import user.api.UserApi
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils as TrackerUtil
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.setting.UserBundleInfo
import com.peldavio.common.dialog.MessageDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import databinding.ActivityAccountSafeBinding
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.router.Router
import account.safety.AccountSafeCallListener
import account.safety.AccountSafeCallQuietListener
import account.safety.AccountSafeViewModel
import app.click2.ToastUtils2
import app.util2.ClipboardUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class AccountSafeActivity : CommonActivity<ActivityAccountSafeBinding>() {
    val viewModel by viewModels<AccountSafeViewModel>()
    /**
     * Stays null until a response with non-null data arrives. It is never cleared afterwards.
     */
    private var userBundleInfo: UserBundleInfo? = null

    override fun initData() {
        loadUserBundleInfo()
        // The observer is bound to this activity's lifecycle, so a write-off success posted from
        // another screen closes this one while it is alive.
        LiveEventBus.get("event_apply_writeoff_success", String::class.java)
            .observe(this){finish()}
    }

    override fun initView() {
        // These five ids are the only views routed to onClick. A new clickable row must be added
        // here as well as in the when block.
        setOnClickListener(
            R.id.tv_id_content,
            R.id.tv_phone_num,
            R.id.tv_weixin_content,
            R.id.tv_login_out,
            R.id.tv_logout_content
        )
    }

    override fun getViewBinding(): ActivityAccountSafeBinding {
        return ActivityAccountSafeBinding.inflate(layoutInflater,
            baseBinding.root,
            true)
    }

    override fun tracker() {
        TrackHelper.reportPageView("171900",
            "eventId",
            "171900")
    }

    override fun getActivityNumber(): String {
        return ""
    }
    override fun onClick(v: View) {
        // Repeated taps within the fast-click window are dropped before any tracking or dialog
        // happens.
        if (FastClickUtil.isFastClick(v)) return
        when (v.id) {
            R.id.tv_id_content -> ClipboardUtil.copyWithToast(this,
                viewBinding.tvIdContent.text.toString(),
                getString(R.string.content_copied))
            R.id.tv_phone_num -> {
                // Tracking runs only when the collection switch state is exactly 1. Each row sends
                // its own event id with null tracker data.
                if (EventCollectSwitch.state == 1){
                    val event = TrackerUtil.createRouter("171901","eventId","171901")
                    event.trackerData = null
                    event.upload(2)
                }
                val dialog = MessageDialog(this)
                dialog.messageView.text = StringUtils.getString(R.string.change_mobile_not_open_helper)
                dialog.confirmView.text = StringUtils.getString(R.string.common_call)
                dialog.listener = AccountSafeCallListener(this)
                dialog.show()
            }
            R.id.tv_weixin_content -> {
                if (EventCollectSwitch.state == 1){
                    val event = TrackerUtil.createRouter("171902","eventId","171902")
                    event.trackerData = null
                    event.upload(2)
                }
                // A user counts as bound only when wechatNick is non-empty. A null userBundleInfo
                // yields false, so it is treated as unbound.
                val isBinding = userBundleInfo?.let {
                    !TextUtils.isEmpty(it.wechatNick)
                } ?: false
                if (isBinding) {
                    val dialog = MessageDialog(this)
                    dialog.messageView.text = StringUtils.getString(R.string.change_mobile_not_open_helper)
                    dialog.confirmView.text = StringUtils.getString(R.string.common_call)
                    dialog.listener = AccountSafeCallQuietListener(this)
                    dialog.show()
                } else {
                    val dialog = MessageDialog(this)
                    dialog.messageView.text = StringUtils.getString(R.string.wechat_login_and_bind_phone)
                    // The cancel view is hidden, leaving confirm as the only button.
                    dialog.hideView(R.id.tv_ui_cancel)
                    dialog.listener = DismissOnConfirmListener()
                    dialog.show()
                }
            }
            R.id.tv_logout_content -> {
                if (EventCollectSwitch.state == 1){
                    val event = TrackerUtil.createRouter("171904","eventId","171904")
                    event.trackerData = null
                    event.upload(2)
                }
                // When offline, a toast is shown and nothing is routed.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(this,
                        getString(R.string.common_network))
                }else {
                    // Nothing happens while userBundleInfo is null. A closeAccountStatus of 1
                    // opens the apply-success screen, and any other value opens the reason screen.
                    userBundleInfo?.let {
                        if (it.closeAccountStatus == 1) {
                            Router.route("/account/WriteOffApplySuccessActivity").navigate(true)
                        } else {
                            Router.route("/account/WriteOffAccountReasonActivity").navigate(true)
                        }
                    }
                }
            }
            R.id.tv_login_out -> {
                // Unlike the other rows, tracking here is also skipped when the network check
                // fails.
                if (NetworkChecker.checkNetwork()) {
                    if (EventCollectSwitch.state == 1){
                        val event = TrackerUtil.createRouter("171905","eventId","171905")
                        event.trackerData = null
                        event.upload(2)
                    }
                    val dialog = MessageDialog(this)
                    dialog.messageView.text = getString(R.string.confirm_logout)
                    dialog.listener = LogoutConfirmListener(this)
                    dialog.show()
                }
            }


        }
    }

    fun loadUserBundleInfo() {
        // creates the view model on first use
        viewModel
        val userBundleData = try {
            // The request body is a JSON object whose only key is uid, taken from the current
            // login.
            ApiClient.getInstance().create(UserApi::class.java).getBundleInfo(
                AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        userBundleData!!.observe( this,
            RoutedObserver(DEFAULT_CODE) {
                // A null response or null data leaves the earlier fields and userBundleInfo
                // unchanged.
                if (it != null && it.data != null) {
                    this.userBundleInfo = it.data
                    viewBinding.tvIdContent.text = it.data!!.uid.toString()
                    viewBinding.tvPhoneNum.text = it.data!!.phone
                    // An empty nickname shows the unbind text instead of a blank row.
                    if (TextUtils.isEmpty(it.data!!.wechatNick)) {
                        viewBinding.tvWeixinContent.setText(R.string.unbind)
                    } else {
                        viewBinding.tvWeixinContent.text = it.data!!.wechatNick
                    }
                }
            })
    }
    companion object {
        /**
         * Passed as the observer type in loadUserBundleInfo.
         */
        const val DEFAULT_CODE = 0
    }
}
