/*
 * Fills the shared CommonParams store with the app version, device and session identifiers,
 * channel and time zone, then hands the key to a DelayedRunnable on a new single-thread executor.
 * The two entry points run the same steps in the same order. The user variant first stores the at,
 * ft and uid values it is given.
 */
package app.params

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import com.peldavio.net.bean.CommonParams
import app.util4.DeviceIdProvider
import java.util.TimeZone
import java.util.concurrent.Executors

object CommonParamsInit {
    @JvmField
    var defaultValue: String = ""

    /** The host's encrypt key; set at startup from the current host. */
    @JvmField
    var encryptKey: String = ""

    @JvmStatic
    fun initCommonParams(key: String, channel: String) {
        var versionName: String = AppUtils.getAppVersionName()
        var versionCode: String = AppUtils.getAppVersionCode().toString()
        // Three-part versions such as "1.2.3" are padded to four parts
        if (versionName.length == 5) {
            // Only a name of exactly five characters is padded, so "1.10.2" or "1.2" is left
            // unchanged.
            versionName += ".0"
            versionCode = versionCode + ""
        }
        CommonParams.setVersion(versionName)
        CommonParams.setVcode(versionCode)
        val deviceId: String = DeviceIdProvider.getDeviceId(Utils.getApp())
        CommonParams.setDeviceId(deviceId)
        // The session id is the current epoch milliseconds followed directly by the device id,
        // with no separator, so calls made at different milliseconds get different ids.
        val sessionId: String = System.currentTimeMillis().toString() + deviceId
        CommonParams.setSessionId(sessionId)
        CommonParams.setCommonAppid()
        CommonParams.setAndroidId(DeviceUtils.getAndroidID())
        CommonParams.setChannel(channel)

        val timeZone: String = TimeZone.getDefault().id
        CommonParams.setTimeZone(timeZone)
        // The key is processed on a separate background thread, so this method returns before
        // DelayedRunnable finishes.
        Executors.newSingleThreadExecutor().execute(DelayedRunnable(key))
    }

    /**
     * Runs the same steps as initCommonParams after storing the user's at, ft and uid values.
     */
    @JvmStatic
    fun initCommonParamsWithUser(
        key: String,
        at: String,
        ft: String,
        uid: String,
        channel: String
    ) {
        var versionName: String = AppUtils.getAppVersionName()
        var versionCode: String = AppUtils.getAppVersionCode().toString()
        // Three-part versions such as "1.2.3" are padded to four parts
        if (versionName.length == 5) {
            versionName += ".0"
            versionCode = versionCode + ""
        }
        CommonParams.setAt(at)
        CommonParams.setFt(ft)
        CommonParams.setUid(uid)
        CommonParams.setVersion(versionName)
        CommonParams.setVcode(versionCode)
        val deviceId: String = DeviceIdProvider.getDeviceId(Utils.getApp())
        CommonParams.setDeviceId(deviceId)
        val sessionId: String = System.currentTimeMillis().toString() + deviceId
        CommonParams.setSessionId(sessionId)
        CommonParams.setCommonAppid()
        CommonParams.setAndroidId(DeviceUtils.getAndroidID())
        CommonParams.setChannel(channel)

        val timeZone: String = TimeZone.getDefault().id
        CommonParams.setTimeZone(timeZone)
        Executors.newSingleThreadExecutor().execute(DelayedRunnable(key))
    }
}
