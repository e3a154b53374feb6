/*
 * Handles the server reply for the user info requested after one-key login. A reply counts as
 * success only when it has a body with non-null data and code 2000, and then the user info goes to
 * LoginHelper.handleLoginSuccess. A network failure, a missing body or data, or any other code
 * builds tracker data of type 5, uploads it only when EventCollectSwitch.state is 1, and reopens
 * the login activity with source 2. Only the non-2000 path also shows a retry toast.
 */
package account.login

import android.app.Activity
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import app.account.LoginHelper
import app.click2.ToastUtils2
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.login.UserInfo
import com.peldavio.data.manager.TrackerDataManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 业务注释：一键登录后获取用户信息的回调类
 */
class LoginCallback(val activity: Activity) : Callback<UserData?> {
    /**
     * Network or conversion failure. Here p comes from TrackValueHelper.checkedValue, while the
     * failure paths in onResponse use a constant p of 1.
     */
    override fun onFailure(call: Call<UserData?>, t: Throwable) {
        // 请求失败，上报埋点并跳转登录页面
        val resolve: Int? = TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1)
        val bundle = TrackerDataManager.createTrackerData()
        // p is set only when TrackValueHelper.checkedValue returns a value; otherwise the new tracker data keeps its
        // default.
        if (resolve != null) {
            bundle.p = resolve
        }
        bundle.type = 5
        if (EventCollectSwitch.state == 1) {
            val tracker = RouteUtils.createRouter("110101", "eventId", "110101")
            tracker.payload = bundle
            tracker.upload(2)
        }
        // Runs whether or not the upload ran, so every failed request ends on the login page.
        LoginUtil.startLoginActivity(2, activity)
    }

    override fun onResponse(call: Call<UserData?>, response: Response<UserData?>) {
        val body = response.body()
        // These are fixed at 5 and 1, so both null checks below always pass and every failure path
        // in onResponse reports type 5 with p 1.
        val type: Int? = 5
        val resolve1: Int? = 1
        // A null body or null data skips the code check and goes to the last branch, which shows
        // no toast.
        if (body != null && body.data != null) {
            val userData: UserInfo = body.data
            // Any code other than 2000 is treated as a failed login, even when data is present.
            if (body.code == 2000) {
                //登录成功
                LoginHelper.handleLoginSuccess(activity, userData, 3, 1)
            } else {
                //处理一键登录失败的逻辑，回退到登录页面
                val bundle1 = TrackerDataManager.createTrackerData()
                if (resolve1 != null) {
                    bundle1.p = resolve1
                }
                if (type != null) {
                    bundle1.type = type
                }
                // The upload runs only when EventCollectSwitch.state is 1. The switch to the login page below runs
                // either way.
                if (EventCollectSwitch.state == 1) {
                    val tracker =
                        RouteUtils.createRouter("110101", "eventId", "110101")
                    tracker.payload = bundle1
                    tracker.upload(2)
                }
                ToastUtils2.show(R.string.login_failed_pls_retry)
                LoginUtil.startLoginActivity(2, activity)
            }
        } else {
            //处理一键登录失败的逻辑，回退到登录页面
            val bundle1 = TrackerDataManager.createTrackerData()
            if (resolve1 != null) {
                bundle1.p = resolve1
            }
            if (type != null) {
                bundle1.type = type
            }
            if (EventCollectSwitch.state == 1) {
                val tracker =
                    RouteUtils.createRouter("110101", "eventId", "110101")
                tracker.payload = bundle1
                tracker.upload(2)
            }
            LoginUtil.startLoginActivity(2, activity)
        }
    }
}
