/*
 * Responds to a click in MainActivity by starting login. Clicks that come too fast are dropped.
 * When the event switch is on, event 110105 is uploaded, carrying tracker data with the app
 * version if the view pager is on page 1. One-key login then runs and falls back to the regular
 * login screen on failure. A successful login-state change hides clLogin.
 */
package app.main.listener

import android.text.TextUtils
import android.view.View
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import account.login.OneKeyLoginHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import databinding.MainActivityBinding
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabrique.main.activity.MainActivity

class MainClickListener(val activity: MainActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // A rejected fast click skips tracking and login alike.
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        var matchData: FBTrackerData? = null
        // Tracker data is built only when appVersion is non-empty and page 1 is showing. Otherwise
        // null is attached to the event.
        if (!TextUtils.isEmpty(AgreementConfig.appVersion) &&
            (activity.viewBinding as MainActivityBinding).viewPager.getCurrentItem() == 1) {
            val appVersion = AgreementConfig.appVersion
            val trackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(appVersion)) {
                trackerData.setSubjectId(appVersion)
            }
            matchData = trackerData
        }
        // The event is uploaded only while EventCollectSwitch.state is 1.
        if (EventCollectSwitch.state == 1) {
            val event = RouteUtils.createRouter("110105",
                "eventId",
                "110105")
            event.trackerData = matchData
            event.upload(2)
        }
        val helper = OneKeyLoginHelper.instance
        helper.openOneKeyLogin(activity, object :OneKeyLoginHelper.AuthListener{
            override fun onResult(success: Boolean) {
                if (!success) {
                    OneKeyLoginHelper.startLogin(activity)
                }
            }

        })
        // The listener is set on the shared helper after openOneKeyLogin is called, and each click
        // replaces whatever listener was there before.
        helper.listener=object : OneKeyLoginHelper.LoginStateListener{
            override fun onStateChanged(success: Boolean) {
                if (success) {
                    (activity.viewBinding as MainActivityBinding).clLogin.visibility =
                        View.GONE // 登录成功后隐藏
                }
            }
        }
    }
}
