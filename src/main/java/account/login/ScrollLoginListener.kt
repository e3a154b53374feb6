/*
 * Serves both as a horizontal-scroll listener and as a one-key-login authorization-page listener,
 * and reads its two constructor values differently per role. When scrolling stops, it treats them
 * as an exposure tracker and a key, and reports an exposure. On the authorization-page callback it
 * treats them as a LoginUtil and an Activity. It logs the elapsed time, resets loginStartTime, and
 * uploads a tracking event; for codes other than 1000 it also opens the login activity.
 */
package account.login

import android.app.Activity
import androidx.compose.ui.platform.GoodsCardHelper
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.view.MyHorizontalScrollView
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import log.Logger
import mall.detail.exposure.GoodsDetailExposureTracker

/**
 * The values must match whichever callback will fire. The scroll path tolerates nulls through
 * nullable casts, while the login path casts to non-null types and throws on null or a mismatch.
 */
class ScrollLoginListener(val granterTracker: Any?, val key: Any?) : OpenLoginAuthListener,
    MyHorizontalScrollView.OnScrollViewListener {

    override fun onScrollStateChanged(scrollType: MyHorizontalScrollView.ScrollType?) {
        val tracker = granterTracker as GoodsDetailExposureTracker?
        val key = this.key as String?
        if (scrollType == MyHorizontalScrollView.ScrollType.IDLE && tracker != null && key != null) {
            tracker.trackExposure(key)
        }
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        val loginUtil = granterTracker as LoginUtil
        val activity = key as Activity
        // For example, an auth start at 2000 ms and a callback at 2300 ms log a cost of 300. The
        // resulting loginStartTime anchors timing for the later login step.
        val cost = System.currentTimeMillis() - loginUtil.authStartTime
        loginUtil.loginStartTime = System.currentTimeMillis()
        val message = GoodsCardHelper.appendParts(
            StringBuilder("\u62c9\u8d77\u6388\u6743\u9875\u6b65\u9aa4\uff1a\n      \u8017\u65f6:")
                .append(cost).append("").append(code), "result=", result, "\n"
        )
        Logger.d("LoginUtilTools", message)
        // Unlike FollowTrackListener, code 1000 here only logs and uploads, and installs no action
        // listener.
        if (code == 1000) {
            Logger.d("LoginUtilTools", "" + code + "result==" + result)
            val data = TrackerDataManager.createTrackerData()
            data.setKey(1)
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("", "eventId", "")
                event.data = data
                event.upload(1)
            }
        } else {
            val data = TrackerDataManager.createTrackerData()
            data.setP(1)
            data.setType(6)
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1
                && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
            ) {
                val bean = TrackerDataManager.createTrackerBean(2, "", data)
                FBTrackerUploadManager.instance.upload(bean)
            }
            // The login activity opens on every code other than 1000, whether or not the upload
            // above ran.
            LoginUtil.startLoginActivity(2, activity)
        }
    }
}
