/*
 * Rewrites a URL so that its query parameters, the login uid and at when logged in, and device and
 * session fields all travel as one JSON object. That object is Base64 encoded into a single am2h
 * parameter, and the original query string is removed from the result.
 */
package app.util2

import app.cache.getBoolean
import com.blankj.utilcode.util.EncodeUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.net.bean.CommonParams
import org.json.JSONObject

object UrlSigner {
    fun signUrl(url: String): String {
        val headerJson = JSONObject()
        // Only the parts before and after the first '?' are used. Text after a second '?' is
        // dropped, and query values are stored without URL decoding.
        val list = url.split("?")
        val realUrl = list[0]
        if (list.size > 1) {
            val params = list[1].split("&")
            for (item in params) {
                // limit = 2 keeps '=' inside a value, so a=b=c gives key a with value b=c. A bare
                // key gets an empty value, and a repeated key keeps its last value.
                val kvList = item.split("=", limit = 2)
                headerJson.put(kvList[0], kvList.getOrElse(1) { "" })
            }
        }
        // These fields are put after the query parameters, so they overwrite any query key with
        // the same name.
        if (LoginInfo.getInstance().isLogin) {
            headerJson.put("uid", LoginInfo.getInstance().uid)
            headerJson.put("at", LoginInfo.getInstance().at)
        }
        headerJson.put("devicetype", CommonParams.getDeviceType())
        headerJson.put("deviceid", CommonParams.getDeviceId())
        headerJson.put("fbp", CommonParams.getFbp())
        headerJson.put("sid", CommonParams.getSessionId())
        headerJson.put("vcode", CommonParams.getVCode())
        // need_personal defaults to true, which sends personalize as "0".
        headerJson.put(
            "personalize",
            if (getBoolean("need_personal", true)) "0" else "1"
        )

        // 将参数 JSON 编码后附加到 am2h
        val headerJsonStr = headerJson.toString()
        val headBase64 = EncodeUtils.base64Encode2String(headerJsonStr.toByteArray())

        return "$realUrl?am2h=$headBase64"
    }
}
