/*
 * Static helpers that encrypt a token and save it to a preferences file, close a Closeable while
 * ignoring IOException, check whether the app may post notifications, and open the system details
 * screen for this app.
 */
package app.util3

import app.net.AppHelper
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util4.AesEncryptor
import host.HostManager
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import java.io.Closeable
import java.io.IOException

object AppUtils2 {

    /**
     * Marked synchronized, so callers run this one at a time.
     */
    @JvmStatic
    @Synchronized
    fun uploadUmid(context: Context?, umidToken: String?) {
        if (!AppHelper.isBlank("xxxwww_v2") && !AppHelper.isBlank("umidtk") && context != null) {
            try {
                // AES with the host's encrypt key, as the other encrypted values of the app.
                val encryptTxt = AesEncryptor.encrypt(umidToken ?: "", HostManager.currentHost().encrypt_key)
                val params = HashMap<String, String>()
                params["umidtk"] = encryptTxt
                // Stored as key-value pairs in the "xxxwww_v2" preferences file.
                val store = SPUtils.getInstance("xxxwww_v2")
                for ((key, value) in params) store.put(key, value)
            } catch (e: Throwable) {
                // Any Throwable from encryption or storage is swallowed, so the caller gets no
                // sign that the token was not saved.
                return
            }
        }
    }

    @JvmStatic
    fun Closeable?.closeQuietly() {
        try {
            // A null receiver makes this a no-op; only IOException is caught, and other exceptions
            // still propagate.
            this?.close()
        } catch (ignore: IOException) {
        }
    }

    /**
     * Check if notifications are enabled for the current application.
     */
    @JvmStatic
    fun areNotificationsEnabled(): Boolean {
        val application: Application = Utils.getApp()
        return NotificationManagerCompat.from(application).areNotificationsEnabled()
    }

    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent()
        // This is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Builds a URI like "package:<app package>", which tells the settings screen which app to
        // show.
        intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be one that can start an
        // activity directly, such as an Activity.
        context.startActivity(intent)
    }

}
