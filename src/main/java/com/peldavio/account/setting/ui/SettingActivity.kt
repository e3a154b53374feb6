/*
 * Builds the settings screen and lets the user open account pages, agreements and customer-service
 * contacts from it. getViewBinding inflates the layout into the base container, checks that every
 * expected view exists, and wraps the views used later in a SettingBinding. initData shows the app
 * version, then requests the purchase config and the user profile, and their LiveData observers
 * reveal the invite-code row and fill the contact fields. onClick reads those fields, so the
 * WeChat, email and phone icons open their dialogs only after a profile response has stored
 * values.
 */
package com.peldavio.account.setting.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import api.AccountApi
import binding.SettingBinding
import com.blankj.utilcode.util.AppUtils
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.bean.PurchaseConfigBean
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mine.MineUserBean
import com.peldavio.qiyu.helper.QiyuReportUtil
import eventclick.EmailItem
import eventclick.EventItem
import eventclick.PhoneItem
import request.RequestBodyUtil
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import app.route.UserRouter
import app.route.WebRouter
import app.router.Router
import androidx.viewbinding.ViewBinding
import app.click2.ToastUtils2
import app.util2.AgreementConfig
import account.safety.AccountSafeViewModel
import views.ViewFinder
import viewutil.ViewUtils

class SettingActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    /**
     * Contact fields are written only by the user-info observer and stay null until a qualifying
     * response arrives; onClick treats null or empty as unavailable.
     */
    private var email: String? = null
    private var phone: String? = null
    private var weChatCode: String? = null
    private var weChatUrl: String? = null
    private var weChatDesc: String? = null
    private var appUrl: String? = null
    /**
     * Time of the previous tap on tv_cur_version, in epoch milliseconds; it starts at 0, so the
     * first tap always starts a new count.
     */
    private var lastClickTime: Long = 0
    /**
     * Number of consecutive quick taps on tv_cur_version; it is reset to 0 after reaching 10 and
     * restarted at 1 after a slow tap.
     */
    private var clickCount = 0

    private val viewModel by viewModels<AccountSafeViewModel>()

    override fun getActivityNumber(): String = ""

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so view is the
     * layout's own root, which must be a ConstraintLayout for the cast in the return.
     */
    override fun getViewBinding(): ViewBinding {
        val container: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(
            R.layout.activity_setting,
            container,
            false
        )
        container.addView(view)

        // Every view of the layout must exist; the first missing one aborts with its resource name
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findChildViewById<T>(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Views whose results are discarded are looked up only to check that they exist; their
        // clicks are wired by id in initView.
        findRequired<ConstraintLayout>(R.id.cl_version)
        findRequired<LinearLayout>(R.id.cs_layout)
        val csTime = findRequired<TextView>(R.id.cs_time)
        val ivCsEmail = findRequired<AppCompatImageView>(R.id.iv_cs_email)
        val ivCsOnline = findRequired<AppCompatImageView>(R.id.iv_cs_online)
        val ivCsPhone = findRequired<AppCompatImageView>(R.id.iv_cs_phone)
        val ivCsWechat = findRequired<AppCompatImageView>(R.id.iv_cs_wechat)
        findRequired<LinearLayout>(R.id.ll_about)
        findRequired<LinearLayout>(R.id.ll_account_safe)
        findRequired<LinearLayout>(R.id.ll_account_subscription)
        val llInviteCode = findRequired<LinearLayout>(R.id.ll_invite_code)
        findRequired<LinearLayout>(R.id.ll_personal_info)
        findRequired<LinearLayout>(R.id.ll_privacy)
        findRequired<LinearLayout>(R.id.ll_terms_conditions)
        findRequired<AppCompatTextView>(R.id.tv_contact_us)
        findRequired<TextView>(R.id.tv_cur_version)
        val tvRecord = findRequired<TextView>(R.id.tv_record)
        findRequired<TextView>(R.id.tv_setting)
        val tvVersionCode = findRequired<TextView>(R.id.tv_version_code)
        findRequired<View>(R.id.v1)
        findRequired<View>(R.id.v2)
        val v2New = findRequired<View>(R.id.v2_new)
        findRequired<View>(R.id.v3)
        findRequired<View>(R.id.v4)
        findRequired<View>(R.id.v5)
        findRequired<View>(R.id.v6)
        findRequired<View>(R.id.v7)
        // Other methods cast viewBinding to SettingBinding to reach these views, so this return
        // type and its contents must stay in step with those casts.
        return SettingBinding(
            view as ConstraintLayout,
            csTime,
            ivCsEmail,
            ivCsOnline,
            ivCsPhone,
            ivCsWechat,
            llInviteCode,
            tvRecord,
            tvVersionCode,
            v2New
        )
    }

    /**
     * Runs in order: version label, purchase-config request, then user-info request; the two
     * responses can arrive in either order because they touch different views and fields.
     */
    override fun initData() {
        // 版本号
        val version = AppUtils.getAppVersionName()
        (viewBinding as SettingBinding).tvVersionCode.text = "V$version"

        getPurchaseConfig()

        //获取用户个人信息
        val userInfo: LiveData<MineUserBean>? = try {
            ApiClient.getInstance().create(AccountApi::class.java)
                .getUserInfo(RequestBodyUtil.toRequestBody(JSONObject().put("uid", LoginInfo.getInstance().uid)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        userInfo!!.observe(
            this,
            Observer { bean: MineUserBean? ->
                if (bean != null && bean.code == 2000 && !bean.cache) {
                    // The fresh user record is saved into the LoginInfo singleton before the
                    // screen reads the contact info from the same response.
                    LoginInfo.getInstance().saveInstance(bean.data.userVo, activity)
                    // contactInfoVo may be null; then both texts are cleared and all six fields
                    // become null, so the contact icons fall back to the network toast.
                    val infoVo = bean.data.contactInfoVo
                    (viewBinding as SettingBinding).csTime.text = infoVo?.describe
                    (viewBinding as SettingBinding).tvRecord.text = infoVo?.recordNumber
                    email = infoVo?.email
                    phone = infoVo?.phone
                    weChatCode = infoVo?.weChatCode
                    weChatUrl = infoVo?.weChatUrl
                    weChatDesc = infoVo?.weChatDesc
                    appUrl = infoVo?.appUrl
                }
            }
        )
    }

    //员工亲友接口
    private fun getPurchaseConfig() {
        // Creates the view model before the request is made
        viewModel
        // The body is an empty JSON object; any exception while building the request leaves
        // purchaseConfig null, no observer is attached and the invite-code row keeps its layout
        // visibility.
        val purchaseConfig: LiveData<PurchaseConfigBean>? = try {
            ApiClient.getInstance().create(AccountApi::class.java)
                .getPurchaseConfig(RequestBodyUtil.toRequestBody(JSONObject()))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        purchaseConfig?.observe(
            this, Observer { data: PurchaseConfigBean? ->
                if (data != null && data.code == 2000) {
                    val purchaseRuleBean = data.data
                    // Only the value 1 shows the row and its divider; any other value leaves them
                    // as they are, so this observer never hides them.
                    if (purchaseRuleBean.showEmployeeRelatives == 1) {
                        ViewUtils.setVisible((viewBinding as SettingBinding).v2New, true)
                        ViewUtils.setVisible((viewBinding as SettingBinding).llInviteCode, true)
                    }
                }
            }
        )
    }

    /**
     * Layout rows are wired by id through the base class and the four contact icons through the
     * binding; every click ends in onClick.
     */
    override fun initView() {
        setOnClickListener(
            R.id.ll_personal_info,
            R.id.ll_account_safe,
            R.id.ll_terms_conditions,
            R.id.ll_about,
            R.id.cl_version,
            R.id.tv_cur_version,
            R.id.ll_privacy,
            R.id.tv_cur_version,
            R.id.ll_account_subscription,
            R.id.ll_invite_code)
        (viewBinding as SettingBinding).ivCsWechat.setOnClickListener(this)
        (viewBinding as SettingBinding).ivCsEmail.setOnClickListener(this)
        (viewBinding as SettingBinding).ivCsPhone.setOnClickListener(this)
        (viewBinding as SettingBinding).ivCsOnline.setOnClickListener(this)
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("170900", "eventId", "170900")
    }

    /**
     * The event id is passed both as the id and as its value, trackerData is cleared before the
     * upload, and upload is called with 2.
     */
    private fun buildUpload(eventId: String) {
        val event = RouteUtils.createEvent(eventId, "eventId", eventId)
        event.trackerData = null
        event.upload(2)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        // Each navigation branch uploads its event only when EventCollectSwitch.state is 1, and
        // then navigates regardless.
        when (view.id) {
            R.id.ll_personal_info -> {
                // The event is uploaded only when EventCollectSwitch.state equals 1; navigation happens either way.
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170901")
                }
                //进入用户信息
                UserRouter.openUserInfo(0)
            }
            R.id.ll_account_safe -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170902")
                }
                //进入账户安全
                Router.route("/account/AccountSafeActivity").navigate(true)
            }
            R.id.ll_terms_conditions -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170903")
                }
                //进入条款与条件
                Router.route("/account/TermConditionActivity").navigate(true)
            }
            R.id.ll_about -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170904")
                }
                //进入关于页面
                val aboutUrl = "http://www.brand.example/"
                WebRouter.openWebView(aboutUrl)
            }
            R.id.ll_privacy -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170905")
                }
                //进入隐私设置
                Router.route("/account/PrivacyToggleActivity").navigate(true)
            }
            // Taps less than 5000 ms apart add to the count, and a slower tap restarts it at 1.
            // With ten taps one second apart, the tenth tap brings clickCount to 10, resets it to
            // 0, shows a toast and sets AgreementConfig.isDebug to true; after that a further ten
            // quick taps are needed to reach the branch again.
            R.id.tv_cur_version -> {
                // 定义当前点击时间
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < 5000) {
                    // 点击次数+1
                    clickCount++
                    // 点击10次以上对话框消失
                    if (clickCount >= 10) {
                        clickCount = 0
                        ToastUtils2.show("分享截图弹窗关闭", false)
                        AgreementConfig.isDebug = true
                    }
                } else {
                    clickCount = 1
                }
                // 重置最近一次点击的时间
                lastClickTime = currentTime
            }
            R.id.ll_account_subscription -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170906")
                }
                //进入消息订阅
                Router.route("/user/MessageSubscriptionActivity").navigate(true)
            }
            R.id.ll_invite_code -> {
                if (EventCollectSwitch.state == 1) {
                    buildUpload("170907")
                }
                //进入开卡中心
                Router.route("/purchase/PurchaseHomeActivity").navigate(true)
            }
            // WeChat needs both the code and the URL, while the description and app URL are passed
            // as they are, possibly null.
            R.id.iv_cs_wechat -> {
                //微信
                if (TextUtils.isEmpty(weChatCode) || TextUtils.isEmpty(weChatUrl)) {
                    // The early return skips the tracking upload, so events are counted only when
                    // a dialog actually opens.
                    ToastUtils2.show(activity, getString(R.string.common_network))
                    return
                }
                if (EventCollectSwitch.state == 1) {
                    buildUpload("171012")
                }
                EventItem(activity, weChatCode, weChatUrl, weChatDesc, appUrl).show()
            }
            // The email and phone branches follow the WeChat rule: a missing value shows the
            // network toast and returns before tracking.
            R.id.iv_cs_email -> {
                //邮箱
                if (TextUtils.isEmpty(email)) {
                    ToastUtils2.show(activity, getString(R.string.common_network))
                    return
                }
                if (EventCollectSwitch.state == 1) {
                    buildUpload("171014")
                }
                EmailItem(activity, email).show()
            }
            R.id.iv_cs_phone -> {
                //电话
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils2.show(activity, getString(R.string.common_network))
                    return
                }
                if (EventCollectSwitch.state == 1) {
                    buildUpload("171013")
                }
                PhoneItem(activity, phone).show()
            }
            // The online-service entry has no precondition because it does not depend on the
            // profile response.
            R.id.iv_cs_online -> {
                //在线客服
                if (EventCollectSwitch.state == 1) {
                    buildUpload("171011")
                }
                QiyuReportUtil.commonService(activity)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
