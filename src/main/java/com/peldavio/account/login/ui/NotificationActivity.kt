/*
 * Asks the user to turn on notifications, then sends them on to the next screen. initView reads
 * where the user came from, lays out the top bar and wires three buttons. Skip and ignore each
 * send a tracking event and call goNext. Enter opens the system notification settings, and goNext
 * runs once the user returns through onActivityResult. goNext chooses a destination from the login
 * state and sourceFrom, then always finishes this screen with a slide animation.
 */
package com.peldavio.account.login.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding3.NotificationBinding
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.SPUtils
import com.peldavio.account.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.gyf.immersionbar.ImmersionBar
import account.login.OneKeyLoginHelper
import app.route.HomeRouter
import app.route.QuestionnaireRouter
import app.router.Router
import app.util4.StatusBarUtils
import viewutil.ViewUtils
import app.tracker.TrackerEvent
import app.click2.ToastUtils2

class NotificationActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    /**
     * Overwritten in initView by the "source_from" extra. If the extra is missing the value
     * becomes 2 (SOURCE_PAGE_LOGIN), not this initial 1.
     */
    private var sourceFrom = 1

    override fun getViewBinding(): ViewBinding? {
        return NotificationBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the slide-in plays as the window appears. The 0 gives the
        // outgoing screen no animation.
        overridePendingTransition(
            R.anim.activity_right_in,
            0
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        sourceFrom = intent.getIntExtra("source_from", 2)
        // Written every time this screen opens, whatever the user then chooses.
        SPUtils.getInstance().put("is_first_register", true)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)
        try {
            val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(this)
            val viewBinding = viewBinding as NotificationBinding
            val rootParam = viewBinding.clTop.layoutParams
            // Pads clTop down by the status bar height. Any exception is only printed, and the
            // layout stays as inflated.
            viewBinding.clTop.setPadding(0, statusBarHeight, 0, 0)
            viewBinding.clTop.layoutParams = rootParam
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (viewBinding as NotificationBinding).tvSkip.setDebounceClickListener {
            val data: FBTrackerData = TrackerDataManager.createTrackerData()
            // Skip sends type 0 and ignore sends type 2 under the same event id "110110", so the
            // type is what tells them apart. The event is sent only when EventCollectSwitch.state
            // is 1.
            data.setType(0)
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = TrackerEvent("110110")
                event.trackerData = data
                event.send(2)
            }
            goNext()
        }
        (viewBinding as NotificationBinding).tvIgnore.setDebounceClickListener {
            val data: FBTrackerData = TrackerDataManager.createTrackerData()
            data.setType(2)
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = TrackerEvent("110110")
                event.trackerData = data
                event.send(2)
            }
            goNext()
        }
        (viewBinding as NotificationBinding).tvEnter.setDebounceClickListener {
            // The result is never checked. onActivityResult calls goNext for any request and
            // result code, so returning from settings always moves on, whether or not
            // notifications were enabled.
            val requestCode = 1002
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivityForResult(intent, requestCode)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onBackPressed() {
    }

    override fun getActivityNumber(): String {
        return "2403"
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("110700", "eventId", "110700")
    }

    fun goNext() {
        val isLoginStyle = SPUtils.getInstance().getBoolean("login_show_style", false)
        // A logged-in, fresh user without the "login_show_style" flag goes to the questionnaire
        // when dressConfig is 1, and otherwise to StyleActivity with sourceFrom.
        if (LoginInfo.getInstance().isLogin && LoginInfo.getInstance()
                .isFresh && !isLoginStyle
        ) {
            if (LoginInfo.getInstance().dressConfig == 1) {
                QuestionnaireRouter.openQuestionnaire(1, 2, "")
            } else {
                Router.route("/account/StyleActivity").withObject(
                    "source_from",
                    sourceFrom
                ).navigate(true)
            }
        } else {
            // Coming from login, the one-key flow is finished if the user is logged in and
            // cancelled if not. Coming from splash, home opens, and 200 ms later a toast appears
            // if the user is still not logged in. Any other sourceFrom value only finishes this
            // screen.
            when (sourceFrom) {
                SOURCE_PAGE_LOGIN -> if (LoginInfo.getInstance().isLogin) {
                    OneKeyLoginHelper.instance.finishLogin(true)
                } else {
                    OneKeyLoginHelper.instance.cancelLogin()
                }
                SOURCE_PAGE_SPLASH -> {
                    HomeRouter.openHome(null, null, bundle)
                    Handler().postDelayed({ showLoginError() }, 200)
                }
            }
        }
        // Reached on every branch, so this screen never stays on the back stack.
        finish()
        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out)
    }

    /**
     * Tells a user who reached home without a login that the login failed.
     */
    private fun showLoginError() {
        if (!LoginInfo.getInstance().isLogin) {
            ToastUtils2.show(getString(R.string.login_failed_pls_retry), false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        goNext()
    }

    companion object {
        const val SOURCE_PAGE_LOGIN = 2
        const val DEFAULT_TYPE = 0
        private const val SOURCE_PAGE_SPLASH = 1
    }
}
