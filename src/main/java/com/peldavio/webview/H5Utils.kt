/*
 * Resets WebView cookies and stores the device manufacturer as an mfo cookie for the given url.
 * synCookies turns cookies on, clears session cookies and all stored cookies, then writes three
 * mfo variants. It flushes them to storage and logs the resulting cookie header. Any error is only
 * logged.
 */
package com.peldavio.webview

import log.Logger
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import java.util.Date
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object H5Utils {
    /**
     * 同步Cookie到WebView
     */
    @JvmStatic
    fun synCookies(context: Context?, url: String?) {
        try {
            CookieSyncManager.createInstance(context)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
            val mfo = Build.MANUFACTURER
            cookieManager.setCookie(url, "mfo=$mfo")
            cookieManager.setCookie(url, JSONObject().put("mfo", mfo).toString())
            // The deprecated Date constructor takes the year minus 1900 and a zero-based month.
            // The expiry text is Date.toString() output.
            cookieManager.setCookie(url, "mfo=$mfo; expires=" + Date(2050 - 1900, 11, 31))
            cookieManager.flush()
            if (!TextUtils.isEmpty(url)) {
                val cookie = cookieManager.getCookie(url)
                if (cookie != null) {
                    Logger.d("webview", "Cookie $cookie")
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Logger.d("webview", "sync cookie failed")
        }
    }
}
