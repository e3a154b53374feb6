/*
 * Drives one-key login through OneKeyLoginManager. openOneKeyLogin opens the LoginVideoActivity
 * route, installs the auth page UI config and a no-op privacy listener, records startTime, and
 * opens the auth page with listeners that receive this helper. handleLoginResult turns the SDK's
 * result code into an action. Code 1000 sends the token to AccountApi.oneKeyLogin, code 1011 ends
 * the login as failed, and any other code queues a failure tracker. finishLogin and cancelLogin
 * notify listener at once and close LoginVideoActivity 200 ms later. A shared instance is kept in
 * the companion object.
 */
package account.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import api.AccountApi
import app.net.AppHelper
import app.network.ApiClient
import app.router.Router
import app.util4.DeviceIdProvider
import app.util4.GsonUtils
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.peldavio.account.login.ui.LoginVideoActivity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.LoginActivity
import com.peldavio.common.bean.login.SYLoginResultBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class OneKeyLoginHelper {

    var startTime = 0L
    var endTime = 0L
    /**
     * Notified by finishLogin and cancelLogin. It is separate from the AuthListener handed to
     * openOneKeyLogin.
     */
    var listener: LoginStateListener? = null

    fun interface LoginStateListener {
        fun onStateChanged(loginSuccess: Boolean)
    }

    /**
     * Closes every open LoginVideoActivity. It is posted with a delay rather than run directly.
     */
    class DelayedTask() :
        Runnable {
        override fun run() {
            ActivityUtils.finishActivity(LoginVideoActivity::class.java)
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * Looper thread. The listener is told before the activity closes.
     */
    fun finishLogin(success: Boolean) {
        Handler().postDelayed(DelayedTask(), 200)
        listener?.onStateChanged(success)
    }

    fun cancelLogin() {
        Handler().postDelayed(DelayedTask(), 200)
        listener?.onStateChanged(false)
    }

    /**
     * The theme config and privacy listener are set before openLoginAuth so the auth page opens
     * with them. The activity goes to OneKeyLoginCallback and the listener goes to
     * AuthPageResultListener.
     */
    fun openOneKeyLogin(activity: Activity, listener: AuthListener) {
        Router.route("/account/LoginVideoActivity").navigate(false)
        val config = OneKeyLoginUi.buildAuthUiConfig(
            Utils.getApp(), "activity_right_in", "activity_right_out"
        )
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config)
        OneKeyLoginManager.getInstance().setOnClickPrivacyListener(NoopPrivacyListener())
        startTime = System.currentTimeMillis()
        OneKeyLoginManager.getInstance().openLoginAuth(true, AuthPageResultListener(this, listener),
            OneKeyLoginCallback(this, activity)
        )
    }

    companion object {
        val instance: OneKeyLoginHelper = OneKeyLoginHelper()

        fun handleLoginResult(oneKeyLoginHelper: OneKeyLoginHelper, i: Int, s: String, activity: Activity) {
            if (i == 1000) {
                // SDK 登录成功
                val loginResultBean: SYLoginResultBean = GsonUtils.fromJson(SYLoginResultBean::class.java, s) as SYLoginResultBean
                loginResultBean.deviceId = DeviceIdProvider.getDeviceId(Utils.getApp())
                val jsonObject = JSONObject()
                // A JSONException is only printed, and the request is still sent with whatever
                // fields were put.
                try {
                    jsonObject.put("token", loginResultBean.token)
                    jsonObject.put("appId", "YOUR_APP_ID")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val body: RequestBody = AppHelper.jsonObjectToBody(jsonObject)
                ApiClient.getInstance().create(AccountApi::class.java).oneKeyLogin(body).enqueue(
                    UserInfoCallback(
                        activity
                    )
                )
            } else if (i != 1011) {
                // 登录失败，上报埋点
                val resolve: Int? = TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1)
                val bundle = TrackerDataManager.createTrackerData()
                if (resolve != null) {
                    bundle.p = resolve
                }
                bundle.type = 4
                if(EventCollectSwitch.state == 1){
                    // The tracker is queued only when EventCollectSwitch.state is 1 and equalsParams returns false.
                    if (!RouteUtils.equalsParams("110101", "eventId", "110101", "eventId", "110101", "0"))
                    {
                        val bean = TrackerDataManager.createTrackerBean(2, "110101", bundle)
                        FBTrackerUploadManager.addTracker(bean)
                    }
                }
            } else {
                oneKeyLoginHelper.finishLogin(false)
            }
        }

        /**
         * Same as startLoginWithState(1, context). FLAG_ACTIVITY_NEW_TASK allows starting from a
         * non-Activity context.
         */
        fun startLogin(context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.putExtra("source_from", 2)
            intent.putExtra("ON_KEY_LOGIN_STATE", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startLoginWithState(loginState: Int, context: Context) {
            val intent = Intent()
            intent.setClass(context, LoginActivity::class.java)
            intent.putExtra("source_from", 2)
            intent.putExtra("ON_KEY_LOGIN_STATE", loginState)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    fun interface AuthListener{
        fun onResult(success: Boolean)
    }
}
