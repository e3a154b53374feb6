/*
 * Turns login-SDK callback codes and JSON responses into messages, builds error and protocol JSON
 * strings, and answers small type, text, cursor and UTF-8 questions. Two methods own the session
 * state. handleLoginSuccess copies a UserInfo into the LoginInfo singleton and CommonParams, posts
 * the login event, and routes the user onward from stored flags. logout clears that same state,
 * the cached keys and the cart data, then opens home.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.router.Router
import app.auth.StatsUtil
import app.cache.CacheKeys
import config.ProtocolConfig
import app.route.HomeRouter
import app.net.AppHelper
import app.route.QuestionnaireRouter
import app.storage.MmkvStore
import app.util2.AgreementConfig
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.a.b_2
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.UserInfo
import com.peldavio.getui.tools.FPTools
import com.peldavio.net.bean.CommonParams
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import account.login.OneKeyLoginHelper
import org.json.JSONObject
import java.io.UnsupportedEncodingException

object LoginHelper {
    /**
     * True for primitives, String, the boxed wrappers of the eight primitive types, and Void; any
     * other class, including arrays and collections, gives false.
     */
    fun isSimpleType(clazz: Class<*>): Boolean {
        if (clazz.isPrimitive) {
            return true
        }
        if (clazz.equals(String::class.java)) {
            return true
        }
        // javaObjectType yields the boxed class, java.lang.Integer, because Int::class.java alone
        // is the primitive int that isPrimitive already covers.
        if (clazz.equals(Int::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Long::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Double::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Float::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Boolean::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Short::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Char::class.javaObjectType)) {
            return true
        }
        if (clazz.equals(Byte::class.javaObjectType)) {
            return true
        }
        return clazz.equals(Void::class.java)
    }

    /**
     * 解析回调内容
     */
    @JvmStatic
    fun parseResponseMessage(code: Int, response: String?): String? {
        // Starts as the raw response so that a JSON parse failure falls through and returns it
        // unchanged; for example, a non-JSON body "timeout" comes back as "timeout".
        var message = response
        try {
            if (null == message) {
                return message
            }
            val jsonObject = JSONObject(message)
            // On either success code the token field is returned, or an empty string if the JSON
            // has no token key; for example, {"token":"t1"} yields "t1".
            if (b_2.AUTH_TOKEN_SUCCESS_CODE.a() == code || b_2.LOGIN_SUCCESS_CODE.a() == code) {
                message = jsonObject.optString("token")
            } else {
                message = jsonObject.optString("message")
                // A missing, blank or "null" message falls back to the whole raw response, so the
                // caller still gets some text for the error.
                if (isEmptyText(message)) {
                    return response
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppHelper.traceLog(response, "getJsonMessage  Exception", e)
        }
        return message
    }

    /**
     * Treats null, the empty string, whitespace-only text (every char at or below space) and the
     * literal text "null" as empty.
     */
    fun isEmptyText(text: String?): Boolean {
        return text == null || "" == text || text.trim { it <= ' ' }.isEmpty() || "null" == text
    }

    fun buildErrorJson(
        innerCode: Int,
        innerDesc: String?,
        message: String?
    ): String? {
        // The object is created outside the try so the catch can still return whatever keys were
        // put before a failure.
        val json = JSONObject()
        return try {
            json.put("innerCode", innerCode)
            json.put("innerDesc", innerDesc)
            json.put("message", message)
            json.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            json.toString()
        }
    }

    fun buildErrorJsonWithTelecom(
        innerCode: Int, innerDesc: String?,
        message: String?, telecom: String?
    ): String? {
        val json = JSONObject()
        try {
            json.put("innerCode", innerCode)
            json.put("innerDesc", innerDesc)
            json.put("message", message)
            // This builder always sends number as an empty string; only buildProtocolJson fills
            // it, from ProtocolConfig.
            json.put("number", "")
            json.put("telecom", telecom)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }

    fun buildProtocolJson(
        context: Context?,
        innerCode: Int, innerDesc: String?, message: String?
    ): String? {
        val json = JSONObject()
        try {
            json.put("innerCode", innerCode)
            json.put("innerDesc", innerDesc)
            json.put("message", message)
            // Values are read from the shared ProtocolConfig, so the result reflects whatever it
            // holds at call time.
            json.put("number", ProtocolConfig.number)
            json.put("telecom", ProtocolConfig.telecom)
            json.put("protocolName", ProtocolConfig.protocolName)
            json.put("protocolUrl", ProtocolConfig.protocolUrl)
            // The tracking event fires only when every put above has succeeded, and it carries the
            // telecom value.
            StatsUtil.track(context, "cl_jm_f6", ProtocolConfig.telecom)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }

    fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name)
        // Falls back to the backtick-quoted column name; if that is missing too,
        // getColumnIndexOrThrow throws IllegalArgumentException instead of returning -1.
        return if (index >= 0) index else cursor.getColumnIndexOrThrow("`$name`")
    }

    @JvmStatic
    fun queryIntConfig(attr: Int): Int {
        // Resolves attr as a color resource id against the application context and returns the
        // packed ARGB int; an unknown id makes ContextCompat throw Resources.NotFoundException.
        return ContextCompat.getColor(Utils.getApp(), attr)
    }

    fun getWorkSpecIdColumn(cursor: Cursor): Int {
        var nameIndex = cursor.getColumnIndex("work_spec_id")
        if (nameIndex >= 0) {
            return nameIndex
        }
        // Unlike getColumnIndexSafe, this returns -1 when neither the plain name nor the quoted
        // name exists, so callers must check the result.
        nameIndex = cursor.getColumnIndex("`work_spec_id`")
        return nameIndex
    }

    @Throws(IllegalStateException::class)
    fun toUtf8Bytes(string: String?): ByteArray? {
        try {
            // A null input yields null rather than an empty array, and fromUtf8Bytes below behaves
            // the same way.
            return string?.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("UTF-8: $e")
        }
    }

    @Throws(IllegalStateException::class)
    fun fromUtf8Bytes(bytes: ByteArray?): String? {
        try {
            return bytes?.let { String(it, charset("UTF-8")) }
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("UTF-8: $e")
        }
    }

    /**
     * Unlike isEmptyText, this treats whitespace-only text such as " " as not empty; only null, ""
     * and "null" are rejected.
     */
    fun isNotEmptyText(text: String?): Boolean {
        return text != null && "null" != text && "" != text
    }

    fun logout(contextWrapper: ContextWrapper) {
        // Session data is cleared first, so listeners of the logout event posted below already see
        // a signed-out LoginInfo.
        LoginInfo.getInstance().clear(contextWrapper)

        // Every cached key is dropped except app_host_manager_store_key, which survives logout.
        for (key in CacheKeys.keys) {
            if (key != "app_host_manager_store_key") {
                MmkvStore.get().mmkv.removeValueForKey(key)
            }
        }
        // Resetting this flag lets the next fresh login reach the style or questionnaire branch of
        // handleLoginSuccess again.
        SPUtils.getInstance().put("login_show_style", false)

        // handleLoginSuccess sets these three values again from the next UserInfo.
        CommonParams.setAt("")
        CommonParams.setFt("")
        CommonParams.setUid("")
        QiyuReportUtil.logout()

        LiveEventBus.get("event_login_out", String::class.java).post("login_out")
        HomeRouter.openHome(null, null, null)
        // The cart list becomes empty and refresh_main_cart_count receives 0, so both cart
        // observers agree after logout.
        AgreementConfig.cartGoodsLiveData.postValue(ArrayList())
        LiveEventBus.get("refresh_main_cart_count", Int::class.javaObjectType).post(0)
        AgreementConfig.loginViewState = true
    }

    @JvmStatic
    fun handleLoginSuccess(activity: Activity, userInfo: UserInfo?, type: Int, sourceFrom: Int) {
        // A null user leaves the session untouched and triggers no navigation.
        if (userInfo == null) {
            return
        }
        val loginInfo: LoginInfo = LoginInfo.getInstance()
        // Text fields are copied only when non-empty, so a partial UserInfo keeps the stored uid,
        // names and tokens; the status and flag fields below are always overwritten.
        if (!TextUtils.isEmpty(userInfo.uid)) {
            loginInfo.uid = userInfo.uid
        }
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            loginInfo.nickname = userInfo.nickName
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            loginInfo.avatar = userInfo.avatar
        }
        if (!TextUtils.isEmpty(userInfo.at)) {
            loginInfo.at = userInfo.at
        }
        if (!TextUtils.isEmpty(userInfo.ft)) {
            loginInfo.ft = userInfo.ft
        }
        loginInfo.userStatus = userInfo.userStatus
        loginInfo.isFresh = userInfo.isFresh
        loginInfo.dressConfig = userInfo.dressPreferSwitch
        loginInfo.isDesigner = userInfo.isDesigner
        loginInfo.type = type
        loginInfo.fabsShowAllSpu = userInfo.fabsShowAllSpu
        // isLogin is set before saveInstance so that the persisted copy is marked as signed in.
        loginInfo.isLogin = true
        loginInfo.saveInstance(activity)

        // These take userInfo's values directly, even empty ones, unlike the guarded copies into
        // LoginInfo above.
        CommonParams.setUid(userInfo.uid)
        CommonParams.setAt(userInfo.at)
        CommonParams.setFt(userInfo.ft)

        LiveEventBus.get("event_login_success", String::class.java).post("event_login_success")
        FPTools.instance.bindPushIdByUid(userInfo.uid)

        // Routing order: sourceFrom 3 with a signed-in user finishes the one-key login; otherwise
        // an unset is_first_register opens the notification screen; otherwise a fresh user goes to
        // purchase when an update is pending, or to onboarding when login_show_style is false;
        // anything else finishes the login.
        val isFirstRegister: Boolean = SPUtils.getInstance().getBoolean("is_first_register", false)
        val showStyle: Boolean = SPUtils.getInstance().getBoolean("login_show_style", false)
        val isLogin = LoginInfo.getInstance().isLogin
        val oneKeyLoginHelper = OneKeyLoginHelper.instance
        if (isLogin && sourceFrom == 3) {
            oneKeyLoginHelper.finishLogin(true)
        } else if (!isFirstRegister) {
            val postcard = Router.route("/account/NotificationActivity")
            postcard.withObject("source_from", sourceFrom)
            postcard.navigate(true)
        } else if (LoginInfo.getInstance().isLogin) {
            if (LoginInfo.getInstance().isFresh && AgreementConfig.isUpdating) {
                Router.route("/purchase/PurchaseMainActivity").navigate(true)
                AgreementConfig.isUpdating = false
                // The update flag is cleared and all activities are finished after navigating, so
                // this branch runs only once per pending update.
                ActivityUtils.finishAllActivities()
            } else if (LoginInfo.getInstance().isFresh && !showStyle) {
                // For example, isFresh true, isUpdating false, login_show_style false and
                // dressPreferSwitch 1 open the questionnaire with sourceFrom; any other switch
                // value opens StyleActivity with source_from 2.
                if (userInfo.dressPreferSwitch == 1) {
                    QuestionnaireRouter.openQuestionnaire(1, 2, "", sourceFrom)
                } else {
                    val postcard = Router.route("/account/StyleActivity")
                    postcard.withObject("source_from", 2)
                    postcard.navigate(true)
                }
            } else {
                oneKeyLoginHelper.finishLogin(true)
            }
        } else {
            // Reached only when LoginInfo reports the user as signed out, so the one-key flow is
            // cancelled rather than finished.
            oneKeyLoginHelper.cancelLogin()
        }
    }
}
