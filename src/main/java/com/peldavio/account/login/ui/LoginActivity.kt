/*
 * Runs a phone-number login screen that uses an SMS code, plus a WeChat login, and both are gated
 * on consent to the user agreement. initView reads two intent extras into onKeyLoginState and
 * sourceFrom, which choose the back icon, whether Skip is shown, how a successful login is
 * reported and what a back press does. Requesting a code and logging in both post a JSON body
 * through AccountApi and observe the returned LiveData against this activity's lifecycle. Tapping
 * login or WeChat while agreed is false opens showAgreement, whose confirm sets the flag and then
 * resumes the same action.
 */
package com.peldavio.account.login.ui

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import agreement.ConfirmListener
import account.LoginConfirmDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import api.AccountApi
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.common.CountryCodeData
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.gyf.immersionbar.ImmersionBar
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.binding3.LoginBinding
import app.net.AppHelper
import log.Logger
import login.CantVerifyListener
import login.CountdownTimer
import login.InputWatcher
import app.account.LoginHelper
import com.blankj.utilcode.util.ColorUtils
import network.NetworkUtils2
import app.network.ApiClient
import account.login.AuthPageLoginListener
import account.login.OneKeyLoginHelper
import account.login.OneKeyLoginResultListener
import account.login.OneKeyLoginUi
import account.login.NoopPrivacyListener
import account.login.OneKeyLoginCallback
import org.json.JSONException
import org.json.JSONObject
import request.RequestBodyUtil as RequestBodyHelper
import app.route.WebRouter
import app.click2.ToastUtils2
import json.JsonUtils
import app.util4.StatusBarUtils
import viewmodel.QuestionnaireViewModel
import views.ViewFinder
import app.base.callback.ClickableSpanTouchListener

/**
 * Builds its own LoginBinding in getViewBinding, wires listeners in initView and routes the listed
 * view ids to onClick.
 */
class LoginActivity : CommonActivity<LoginBinding>() {

    /**
     * Read from the ON_KEY_LOGIN_STATE extra, defaulting to 2. A value of 0 shows a back arrow and
     * reopens the one-key auth page on back. A value of 1 shows a close icon and cancels the
     * one-key login on back. Any other value hides the back button.
     */
    @JvmField
    var onKeyLoginState = 2

    /**
     * Read from the source_from extra, defaulting to 2. A value of 1 shows the Skip button and
     * picks buildAppAuthUiConfig when back reopens the auth page. The value is also passed to
     * LoginHelper.handleLoginSuccess.
     */
    @JvmField
    var sourceFrom = 2
    /**
     * Set to true when the agreement dialog is confirmed. It is never set back to false here, so
     * later taps skip the dialog.
     */
    @JvmField
    var agreed = false
    /**
     * Sent as countryCode in both the SMS-code request and the login request.
     */
    @JvmField
    var areaCode: String = "+86"
    /**
     * Created in initView and shared by both EditTexts for text changes and focus changes. Because
     * it is lateinit, reading it before initView throws.
     */
    lateinit var inputWatcher: InputWatcher
    @JvmField
    var countryCodeData :CountryCodeData? = null

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this activity and survives
     * configuration changes.
     */
    lateinit var loginViewModel: QuestionnaireViewModel
    /**
     * Built from the get-code text view and the rl_code container, which are the same views the
     * SMS request is started from.
     */
    lateinit var getCodeTimer: CountdownTimer

    override fun getActivityNumber(): String {
        return "2405"
    }

    /**
     * Inflates with attachToRoot false and then adds the view to the base root itself, so the
     * layout keeps the parent's layout params while only one copy is attached.
     */
    override fun getViewBinding(): LoginBinding {
        val parent: ViewGroup = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_login, parent, false)
        parent.addView(view)
        // Binds the views by hand; a missing view fails with the id of the first one not found.
        var id = R.id.bottom_tip
        // Before each lookup, id is set to the view about to be searched. Suppose et_code is
        // absent: return@find leaves id at R.id.et_code, and the exception names it. Lookups
        // compared with == null only have to exist and are not passed into LoginBinding.
        run find@{
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            id = R.id.btn_login
            val btnLogin = ViewFinder.findChildViewById(id, view) as Button? ?: return@find
            id = R.id.cb_button
            val cbButton = ViewFinder.findChildViewById(id, view) as CheckBox? ?: return@find
            id = R.id.cl_top
            val clTop = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@find
            // This assumes the inflated layout's root is a ConstraintLayout. Any other root throws
            // ClassCastException rather than the missing-view exception.
            val root = view as ConstraintLayout
            id = R.id.et_code
            val etCode = ViewFinder.findChildViewById(id, view) as EditText? ?: return@find
            id = R.id.et_phone_num
            val etPhoneNum = ViewFinder.findChildViewById(id, view) as EditText? ?: return@find
            id = R.id.fl_cb_btn
            val flCbBtn = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@find
            id = R.id.iv_area_code_icon
            if (ViewFinder.findChildViewById(id, view) as AppCompatImageView? == null) return@find
            id = R.id.iv_back
            val ivBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@find
            id = R.id.iv_clear_code
            val ivClearCode = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@find
            id = R.id.iv_clear_phone_num
            val ivClearPhoneNum = ViewFinder.findChildViewById(id, view) as ImageButton? ?: return@find
            id = R.id.iv_weixin
            if (ViewFinder.findChildViewById(id, view) as ImageView? == null) return@find
            id = R.id.line_code
            val lineCode = ViewFinder.findChildViewById<View>(id, view) ?: return@find
            id = R.id.line_phone
            val linePhone = ViewFinder.findChildViewById<View>(id, view) ?: return@find
            id = R.id.link_layout
            if (ViewFinder.findChildViewById(id, view) as LinearLayout? == null) return@find
            id = R.id.ll_area_code
            val llAreaCode = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@find
            id = R.id.ll_code
            if (ViewFinder.findChildViewById(id, view) as LinearLayout? == null) return@find
            id = R.id.ll_phone_num
            if (ViewFinder.findChildViewById(id, view) as LinearLayout? == null) return@find
            id = R.id.rl_code
            val rlCode = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@find
            id = R.id.sep_line
            if (ViewFinder.findChildViewById<android.view.View>(id, view) == null) return@find
            id = R.id.tv_area_num
            val tvAreaNum = ViewFinder.findChildViewById(id, view) as TextView? ?: return@find
            id = R.id.tv_cant_verify_code
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            id = R.id.tv_code_msg
            val tvCodeMsg = ViewFinder.findChildViewById(id, view) as TextView? ?: return@find
            id = R.id.tv_code_title
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            id = R.id.tv_get_code
            val tvGetCode = ViewFinder.findChildViewById(id, view) as TextView? ?: return@find
            id = R.id.tv_login_title
            if (ViewFinder.findChildViewById(id, view) as AppCompatImageView? == null) return@find
            id = R.id.tv_phone_num_title
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            id = R.id.tv_privacy_serrvice
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            id = R.id.tv_skip
            val tvSkip = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@find
            id = R.id.tv_user_service
            if (ViewFinder.findChildViewById(id, view) as TextView? == null) return@find
            // This is reached only when every lookup above succeeded, which skips the throw below.
            return LoginBinding(root, btnLogin, cbButton, clTop, etCode, etPhoneNum, flCbBtn, ivBack,
                ivClearCode, ivClearPhoneNum, lineCode, linePhone, llAreaCode, rlCode, tvAreaNum,
                tvCodeMsg, tvGetCode, tvSkip)
        }
        // getResourceName gives the package:type/entry form of the missing id for the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Both extras default to 2 when absent, which hides the back button and the Skip button.
        sourceFrom = intent.getIntExtra("source_from", 2)
        onKeyLoginState = intent.getIntExtra("ON_KEY_LOGIN_STATE", 2)


        // Dark status-bar icons are requested here, while isStatusBarEnabled returns false, so the
        // base class does not handle the bar as well.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        baseBinding.titleBar.visibility = View.GONE
        try {
            // Top padding equal to the status bar height keeps the clTop content below the bar. A
            // cast failure is caught and only printed, in which case no padding is set.
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
            val params = viewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams
            viewBinding.clTop.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.clTop.layoutParams = params
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The icon only changes the look. LoginBackClickListener decides what a tap does.
        when (onKeyLoginState) {
            0 -> {
                viewBinding.ivBack.setImageDrawable(resources.getDrawable(R.drawable.selector_white_back))
            }
            1 -> {
                viewBinding.ivBack.setImageDrawable(resources.getDrawable(R.drawable.selector_close_white))
            }
            else -> {
                viewBinding.ivBack.visibility = View.INVISIBLE
            }
        }
        viewBinding.ivBack.setOnClickListener(LoginBackClickListener(this))

        when (sourceFrom) {
            1 -> {
                viewBinding.tvSkip.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.tvSkip.visibility = View.GONE
            }
        }
        viewBinding.tvSkip.setOnClickListener(LoginNotificationClickListener(this))

        // A disabled view does not deliver clicks, so onClick's rl_code branch cannot run until
        // something enables it. The watchers are handed the whole binding.
        viewBinding.rlCode.isEnabled = false
        // One watcher instance serves both fields, so a change in either one goes through the same
        // checks.
        inputWatcher = InputWatcher(viewBinding)
        viewBinding.etPhoneNum.addTextChangedListener(inputWatcher.textWatcher)
        viewBinding.etCode.addTextChangedListener(inputWatcher.textWatcher)
        viewBinding.etPhoneNum.onFocusChangeListener = inputWatcher.focusChangeListener
        viewBinding.etCode.onFocusChangeListener = inputWatcher.focusChangeListener

        loginViewModel = ViewModelProvider(this).get(QuestionnaireViewModel::class.java)

        viewBinding.cbButton.setOnCheckedChangeListener(LoginCheckedChangeListener(this))
        // Each id listed here has a branch in the onClick override below. The checkbox frame and
        // the area-code row get their own listeners instead.
        setOnClickListener(R.id.iv_clear_phone_num, R.id.iv_clear_code, R.id.rl_code, R.id.tv_cant_verify_code,
            R.id.btn_login, R.id.iv_weixin, R.id.tv_user_service, R.id.tv_privacy_serrvice)
        viewBinding.flCbBtn.setOnClickListener(DispatchClickListener(this, 0))
        viewBinding.llAreaCode.setOnClickListener(LoginAreaCodeClickListener(this))
        // The timer is created last, after the views it drives are bound.
        getCodeTimer = CountdownTimer(viewBinding.tvGetCode, viewBinding.rlCode)
    }

    fun login() {
        // Without a connection, only the toast is shown and nothing is tracked or sent.
        val commonNetWork = NetworkUtils2.isConnected()
        if (! commonNetWork) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }

        // Tracker data is built whether or not collection is on, but it is uploaded only when
        // EventCollectSwitch.state is 1. Type 0 marks this phone login, and the WeChat branch in
        // onClick uses type 1 for the same event.
        val p = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 2)
        val trackerData = TrackerDataManager.createTrackerData()
        if (p != null) {
            trackerData.setP(p)
        }
        trackerData.setType(0)
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("110101", "eventId", "110101")
            event.trackerData = trackerData
            event.upload(2)
        }

        // Both inputs are trimmed, so surrounding spaces never reach the request.
        val phone = viewBinding.etPhoneNum.text.toString().trim()
        val code = viewBinding.etCode.text.toString().trim()
        // If building the JSON fails, liveData is null, no observer is attached and the tap has no
        // visible effect.
        val liveData: LiveData<UserData>? = try {
            ApiClient.getInstance().create(AccountApi::class.java)
                .login(RequestBodyHelper.toRequestBody(
                    JSONObject().put("phone", phone).put("smsCode", code).put("countryCode", areaCode)))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        // A new LiveData and a new observer are created on each call. Each observer stops with
        // this activity's lifecycle.
        liveData?.observe(this) { loginUserData: UserData? ->
            Logger.d("login", "onChanged: 请求结果：" + JsonUtils.toJson(loginUserData))
            if (loginUserData == null) {
                return@observe
            }
            // Code 2000 with non-null data hands off to LoginHelper and closes the screen. Code
            // 2000 with null data does nothing. Code 2034 shows a single-button dialog with the
            // verify_code_expire_pls_retry text. Any other code shows the server msg under the
            // code field.
            if (loginUserData.code == 2000) {
                if (loginUserData.data != null) {
                    LoginHelper.handleLoginSuccess(this, loginUserData.data, 0, sourceFrom)
                    finish()
                }
            } else if (loginUserData.code == 2034) {
                val dialog = MessageDialog(this)
                val message = StringUtils.getString(R.string.verify_code_expire_pls_retry)
                dialog.messageView.text = message
                // Hiding the cancel view leaves only the confirm button.
                dialog.hideView(R.id.tv_ui_cancel)
                val confirm = StringUtils.getString(R.string.i_know)
                dialog.confirmView.text = confirm
                dialog.listener = androidx.compose.animation.core.OneKeyLoginActionLogger()
                dialog.showDialog()
            }else {
                viewBinding.tvCodeMsg.text = loginUserData.msg
                viewBinding.tvCodeMsg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * type 0 resumes the phone login after consent, and any other value resumes the WeChat login.
     */
    fun showAgreement(type: Int) {
        val userAgreement = getString(R.string.read_and_agree2)
        val userAgreementSplit = getString(R.string.agreement_content_split3)
        val privacyPolicy = getString(R.string.agreement_content_split2)
        val protectInfo = getString(R.string.fabrique_protect_your_info_safe)
        // The spans are placed by string lengths. For example, with lengths 7, 6, 6 and 10,
        // UserAgreementSpan covers [7,13) and PrivacyPolicySpan covers [13,19). A change in any
        // string's length moves the spans with it.
        val message = userAgreement + userAgreementSplit + privacyPolicy + protectInfo
        val agreementBuilder = SpannableString(message)
        agreementBuilder.setSpan(UserAgreementSpan(), userAgreement.length,
            userAgreement.length + userAgreementSplit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementBuilder.setSpan(
            PrivacyPolicySpan(), userAgreement.length + userAgreementSplit.length,
            userAgreement.length + userAgreementSplit.length + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val messageText = SpannableString(agreementBuilder)

        // This upload carries no tracker data, unlike the login and page events.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("110111", "eventId", "110111")
            event.trackerData = null
            event.upload(4)
        }

        val confirmDialog = LoginConfirmDialog(this)
        val title = confirmDialog.getString(R.string.user_agreement_and_privacy)
        confirmDialog.titleView.text = title
        val messageView = confirmDialog.mMessage
        messageView.text = messageText
        // Taps on the spans are handled by ClickableSpanTouchListener, since no movement method is
        // set on the message view here.
        messageView.setOnTouchListener(ClickableSpanTouchListener())
        confirmDialog.setConfirmRes(R.string.agree_and_login)
        confirmDialog.confirmView.typeface = Typeface.DEFAULT_BOLD
        confirmDialog.setCancelRes(R.string.common_disagree)
        // Because the dialog cannot be cancelled, the back key and outside taps cannot close it.
        // The user has to choose agree or disagree.
        confirmDialog.setCancelable(false)
        val cancelColor = ColorUtils.getColor(R.color.color_999999)
        (confirmDialog.findViewById(R.id.tv_ui_cancel) as TextView).setTextColor(cancelColor)
        confirmDialog.listener = object : ConfirmListener {
            override fun onConfirm(dialog: Dialog?) {
                // The flag is set before the checks below. A missing WeChat app or network still
                // leaves the user marked as agreed.
                agreed = true
                when(type) {
                    0 -> {
                        login()
                    }
                    else -> {
                        // These repeat the onClick checks, because the connection or the installed
                        // apps may have changed while the dialog was open.
                        if (!UmengClient.isAppInstalled(this@LoginActivity, Platform.WECHAT)) {
                            ToastUtils2.show(getString(R.string.not_install_wechat), false)
                            return
                        }
                        if (!NetworkUtils2.isConnected()) {
                            ToastUtils2.show(this@LoginActivity, getString(R.string.common_network))
                            return
                        }
                        UmengClient.login(this@LoginActivity,
                            Platform.WECHAT,
                            WechatLoginListener(this@LoginActivity))
                    }
                }

            }
        }
        confirmDialog.showDialog()
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick(v)) return
        when (v.id) {
            R.id.iv_clear_phone_num -> {
                // Clearing the text goes through the shared text watcher. The clear icon is also
                // hidden directly here.
                viewBinding.etPhoneNum.setText("")
                viewBinding.ivClearPhoneNum.visibility = View.INVISIBLE
            }
            R.id.iv_clear_code -> {
                viewBinding.etCode.setText("")
                viewBinding.ivClearCode.visibility = View.INVISIBLE
            }
            R.id.rl_code -> {
                val commonNetWork = NetworkUtils2.isConnected()
                if (!commonNetWork) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                    return
                }
                // The code is requested for the trimmed phone and the current areaCode. A
                // JSONException leaves no observer, just as in login.
                val phone = viewBinding.etPhoneNum.text.toString().trim()
                val liveData: LiveData<UserData>? = try {
                    ApiClient.getInstance().create(AccountApi::class.java)
                        .getSmsCode(RequestBodyHelper.toRequestBody(
                            JSONObject().put("phone", phone).put("countryCode", areaCode)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                liveData?.observe(this, LoginResultObserver3(this))
            }
            R.id.tv_cant_verify_code -> {
                val selectDialog = SelectDialog(this)
                // The dialog is given a single item, and its selection is handled by
                // CantVerifyListener.
                selectDialog.setItems("000-00000000")
                selectDialog.listener = CantVerifyListener(this)
                selectDialog.showDialog()
            }
            R.id.btn_login -> {
                // With no consent yet, the login is deferred to the dialog's confirm.
                if (!agreed) {
                    showAgreement(0)
                    return
                }
                login()
            }
            R.id.iv_weixin -> {
                // WeChat taps are tracked under the same event as the phone login but with type 1.
                // Tracking happens before any check, so taps that fail the later checks are still
                // counted.
                val p = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 2)
                val trackerData = TrackerDataManager.createTrackerData()
                if (p != null) {
                    trackerData.setP(p)
                }
                trackerData.setType(1)
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("110101", "eventId", "110101")
                    event.trackerData = trackerData
                    event.upload(2)
                }

                // The install check comes before consent, so without WeChat the agreement dialog
                // never opens.
                if (!UmengClient.isAppInstalled(this, Platform.WECHAT)) {
                    ToastUtils2.show(getString(R.string.not_install_wechat), false)
                    return
                }
                if (!agreed) {
                    showAgreement(1)
                    return
                }
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                    return
                }
                UmengClient.login(this@LoginActivity,
                    Platform.WECHAT,
                    WechatLoginListener(this@LoginActivity))
            }
            R.id.tv_user_service -> WebRouter.openWebView(AgreementConfig.getUserAgreementUrl())
            R.id.tv_privacy_serrvice -> WebRouter.openWebView(AgreementConfig.getPrivacyUrl())
            else -> {}
        }
    }

    override fun initData() {}

    /**
     * super.onBackPressed is never called, so every branch decides on its own whether the screen
     * closes.
     */
    override fun onBackPressed() {
        when (onKeyLoginState) {
            0 -> {
                // The auth page is scheduled 100 ms ahead, and finish() below runs right away. The
                // auth page therefore opens after this screen has started closing.
                Handler().postDelayed(Runnable {
                    if (sourceFrom == 1) {
                        // With sourceFrom 1, the app UI config takes one animation name and
                        // results go to OneKeyLoginResultListener. Otherwise, both animation names
                        // are used, privacy clicks go to a no-op listener and results go to
                        // OneKeyLoginCallback.
                        val helper = OneKeyLoginHelper.instance
                        val currentActivity = getActivity()
                        OneKeyLoginManager.getInstance()
                            .setAuthThemeConfig(OneKeyLoginUi.buildAppAuthUiConfig(Utils.getApp(), "activity_left_in"))
                        // startTime is stamped just before openLoginAuth, in both branches.
                        helper.startTime = System.currentTimeMillis()
                        OneKeyLoginManager.getInstance().openLoginAuth(true,
                            AuthPageLoginListener(currentActivity),
                            OneKeyLoginResultListener(currentActivity))
                    } else {
                        val helper = OneKeyLoginHelper.instance
                        val currentActivity = getActivity()
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(
                            OneKeyLoginUi.buildAuthUiConfig(Utils.getApp(), "activity_left_in", "activity_right_out"))
                        OneKeyLoginManager.getInstance().setOnClickPrivacyListener(NoopPrivacyListener())
                        helper.startTime = System.currentTimeMillis()
                        OneKeyLoginManager.getInstance().openLoginAuth(true,
                            AuthPageLoginListener(currentActivity),
                            OneKeyLoginCallback(helper, currentActivity))
                    }
                }, 100)

                finish()
                overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out)
            }
            1 -> {
                finish()
                overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out)
                // The pending one-key login is cancelled after this screen has finished.
                OneKeyLoginHelper.instance.cancelLogin()
            }
            else -> {
                // When RepeatCallGuard.isRepeat() is true, DeferredScreenStep(this, 3) is posted after 300 ms. Otherwise only the
                // exit hint is shown and the screen stays.
                if (androidx.compose.ui.text.RepeatCallGuard.isRepeat()) {
                    postDelayed(androidx.activity.DeferredScreenStep(this, 3), 300)
                } else {
                    ToastUtils2.show(getActivity(), getString(R.string.home_exit_hint))
                }
            }
        }
    }

    override fun tracker() {
        // The page event stores its value with setKey, while the login events use setP. It is
        // uploaded with 1 only when EventCollectSwitch.state is 1.
        val key = androidx.appcompat.widget.TrackValueHelper.checkedValue("110100", "eventId", "110100", "eventId", 2)
        val trackerData = TrackerDataManager.createTrackerData()
        if (key != null) {
            trackerData.setKey(key)
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("110100", "eventId", "110100")
            event.trackerData = trackerData
            event.upload(1)
        }
    }

    /**
     * Opens the privacy policy page.
     */
     inner class PrivacyPolicySpan : ClickableSpan() {
        /**
         * Rapid repeated taps on the span are ignored, the same as view clicks.
         */
        override fun onClick(widget: View) {
            if (FastClickUtil.isFastClick(widget)) return
            WebRouter.openWebView(AgreementConfig.getPrivacyUrl())
        }

        /**
         * Only the color is set and super is not called, so the link is drawn without the default
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.color_E88C73)
        }
    }

    /**
     * Opens the user agreement page.
     */
    inner class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            if (FastClickUtil.isFastClick(widget)) return
            WebRouter.openWebView(AgreementConfig.getUserAgreementUrl())
        }

        override fun updateDrawState(ds: TextPaint) {
            // This uses the same color as PrivacyPolicySpan and likewise draws no underline.
            ds.color = resources.getColor(R.color.color_E88C73)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to UmengClient after the base class has handled it.
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation must be set before super.onCreate runs. ON_ANIM 0, the default,
        // slides in with activity_right_in, and any other value uses activity_left_in, with no
        // exit animation either way.
        val ON_ANIM =  intent.getIntExtra("ON_ANIM", 0)
        if (ON_ANIM == 0) {
            this.overridePendingTransition(R.anim.activity_right_in, 0)
        }else {
            this.overridePendingTransition(R.anim.activity_left_in, 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
