/*
 * Adds shared client headers to each outgoing GET and POST, signs POST parameters into an fbsign
 * header, and watches responses for token errors. intercept picks addCommonParams for GET or
 * addSignedBodyParams for POST; both read the process-wide CommonParams map. It then sends the
 * request and reads a copy of the response body as a NetworkBean. On codes 2125 or 2126 it blocks
 * on a token request sent with the stored ft and posts a refresh or logout TokenEvent on the
 * token_key bus. When new token data arrives, it stores at and ft back into CommonParams and
 * resends the request once with rebuilt headers.
 */
package app.network

import android.text.TextUtils
import app.net.AppHelper
import app.sign.SignHelper
import com.peldavio.net.bean.CommonParams
import com.peldavio.net.bean.NetworkBean
import com.peldavio.net.token.TokenBean
import com.peldavio.net.token.TokenEvent
import com.peldavio.net.token.TokenService
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util4.GsonUtils
import log.Logger
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 添加公共参数。
 *
 */
class CommonParamInterceptor : Interceptor {
    /**
     * 请求操作
     *
     * @param request 请求
     * @return 请求
     */
    private fun addCommonParams(request: Request): Request {
        // newBuilder starts from the original request, and each header() call below replaces any
        // existing header of that name rather than adding a second one.
        val builder = request.newBuilder()
        // Every key read below must be present, because each value passes through !!; a missing
        // entry throws NullPointerException out of intercept before anything is sent.
        val paramsMap = CommonParams.mParamsMap
        //版本
        val version = paramsMap["version"]
        builder.header("version", version!!)
        //版本code
        val vcode = paramsMap["vcode"]
        builder.header("vcode", vcode!!)
        //uid
        val uid = paramsMap["uid"]
        builder.header("uid", uid!!)
        //DeviceId
        val deviceId = paramsMap["deviceid"]
        builder.header("deviceid", deviceId!!)
        //设备类型
        val deviceType = paramsMap["devicetype"]
        builder.header("devicetype", deviceType!!)
        //AppToken
        val at = paramsMap["at"]
        builder.header("at", at!!)
        //user_agent
        val user_agent = paramsMap["user_agent"]
        builder.header("user_agent", user_agent!!)
        //sid
        val sid = paramsMap["sid"]
        builder.header("sid", sid!!)
        // fbp
        val fbp = paramsMap["fbp"]
        builder.header("fbp", fbp!!)
        //appid
        val appId = paramsMap["appid"]
        builder.header("appid", appId!!)
        //androidid
        val androidId = paramsMap["androidid"]
        builder.header("androidid", androidId!!)
        //渠道
        val channel = paramsMap["channel"]
        builder.header("channel", channel!!)
        //渠道ttid
        val ttid = paramsMap["ttid"]
        builder.header("ttid", ttid!!)
        //client_id
        val uuid = paramsMap["client_id"]
        builder.header("client_id", uuid!!)
        //时间戳
        val t = paramsMap["t"]
        builder.header("t", t!!)
        //时区
        val timeZone = paramsMap["timeZone"]
        builder.header("timeZone", timeZone!!)
        // Reattaches the original body under the original method, so only the headers change.
        val requestBody = request.body
        builder.method(request.method, requestBody)
        return builder.build()
    }

    /**
     * 请求操作body添加公共参数并带签名接口
     * @param request
     * @return
     */
    private fun addSignedBodyParams(request: Request): Request {
        // Builds the same headers as addCommonParams except that at is optional here; the rest of
        // the method derives the fbsign signature from the body.
        val builder = request.newBuilder()
        val paramsMap = CommonParams.mParamsMap
        //版本
        val version = paramsMap["version"]
        builder.header("version", version!!)
        //版本code
        val vcode = paramsMap["vcode"]
        builder.header("vcode", vcode!!)
        //uid
        val uid = paramsMap["uid"]
        builder.header("uid", uid!!)
        //DeviceId
        val deviceId = paramsMap["deviceid"]
        builder.header("deviceid", deviceId!!)
        //设备类型
        val deviceType = paramsMap["devicetype"]
        builder.header("devicetype", deviceType!!)
        val at = paramsMap["at"]
        // TextUtils.isEmpty is true for both null and an empty string, so a missing token neither
        // throws nor sets at, and any at header already on the request stays as it was.
        if (!TextUtils.isEmpty(at)) {
            //AppToken
            builder.header("at", at!!)
        }
        //user_agent
        val user_agent = paramsMap["user_agent"]
        builder.header("user_agent", user_agent!!)
        //sid
        val sid = paramsMap["sid"]
        builder.header("sid", sid!!)
        // fbp
        val fbp = paramsMap["fbp"]
        builder.header("fbp", fbp!!)
        //appid
        val appId = paramsMap["appid"]
        builder.header("appid", appId!!)
        //androidid
        val androidId = paramsMap["androidid"]
        builder.header("androidid", androidId!!)
        //渠道
        val channel = paramsMap["channel"]
        builder.header("channel", channel!!)
        //渠道ttid
        val ttid = paramsMap["ttid"]
        builder.header("ttid", ttid!!)
        //client_id
        val uuid = paramsMap["client_id"]
        builder.header("client_id", uuid!!)
        //时间戳
        val t = paramsMap["t"]
        builder.header("t", t!!)
        //时区
        val timeZone = paramsMap["timeZone"]
        builder.header("timeZone", timeZone!!)
        val requestBody = request.body
        // Multipart bodies are signed from their short form fields; any other body is read as JSON
        // text.
        if (requestBody is MultipartBody) {
            // Serializes the whole multipart body to text only to find the part names, which
            // writes the body once more than OkHttp's own send does, so it must be rewritable.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val split = buffer.readUtf8().split("\n").toTypedArray()
            val partsKey: MutableList<String> = ArrayList()
            // Collects one name per Content-Disposition line in body order; the sample line above,
            // with its trailing carriage return, becomes oss_filename once the prefix, quotes and
            // carriage return are stripped.
            for (i in split) {
                //Content-Disposition: form-data; name="oss_filename"
                if (i.contains("Content-Disposition")) {
                    var k0 = i.replace("Content-Disposition: form-data; name=", "")
                    k0 = k0.replace("\"", "")
                    k0 = k0.replace("\r", "")
                    partsKey.add(k0)
                }
            }
            val paramsTemp = HashMap<String, String?>()
            // Pairs the i-th collected name with the i-th part by index, so names and parts must
            // line up one to one; parts with no matching name are skipped.
            for (i in 0 until requestBody.parts.size) {
                val multipartBody = requestBody.parts[i]
                val body = multipartBody.body
                // Only parts whose declared length is under 100 bytes are read and signed; a
                // length of -1 (unknown) also passes this test, while longer parts are only logged
                // by name.
                if (body.contentLength() < 100) {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val readUtf8 = buffer.readUtf8()
                    if (partsKey.size > i) {
                        Logger.d("params-->" + partsKey[i] + " = " + readUtf8)
                        paramsTemp[partsKey[i]] = readUtf8
                    }
                } else {
                    if (partsKey.size > i) {
                        Logger.d("long params-->" + partsKey[i])
                    }
                }
            }
            // If no short field was collected, no fbsign header is added.
            if (paramsTemp.size > 0) {
                val paramsMapTemp = SignHelper.toStringMap(paramsTemp)
                val signatureTemp = SignHelper.buildSignature(paramsMapTemp)
                builder.header("fbsign", signatureTemp!!)
            }
        } else {
            // charset stays null when there is no body, which skips signing; otherwise it defaults
            // to UTF-8 unless the Content-Type names another charset.
            var charset: Charset? = null
            var buffer: Buffer? = null
            var parameters: String? = null
            if (requestBody != null) {
                buffer = Buffer()
                requestBody.writeTo(buffer)
                charset = Charset.forName("UTF-8")
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
            }
            if (charset != null) {
                parameters = buffer!!.readString(charset)
                // Unparseable text is only printed and leaves json null, so params stays empty and
                // no signature is made.
                if (!TextUtils.isEmpty(parameters)) {
                    var json: JSONObject? = null
                    try {
                        json = JSONObject(parameters)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Only top-level scalar values are signed and nested arrays or objects are
                    // dropped, e.g. {"id":5,"tags":[1],"name":"a"} gives {id=5, name=a}. A JSON
                    // null arrives as JSONObject.NULL and is kept.
                    val params = HashMap<String, Any>()
                    if (json != null) {
                        val iterator = json.keys()
                        while (iterator.hasNext()) {
                            val next = iterator.next().toString()
                            var value: Any? = null
                            try {
                                value = json[next]
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            if (value != null && value !is JSONArray && value !is JSONObject) {
                                params[next] = value
                            }
                        }
                    }
                    // The size check runs before the removals below, so a body holding only
                    // excluded fields is still signed, over an empty map.
                    if (params.size > 0) {
                        // URLs are compared as exact strings against ApiClient.sBaseUrl plus a
                        // path, so a query string or a different base URL means no field is
                        // excluded.
                        val url = request.url.toString()
                        //取出签名的接口地址
                        if (TextUtils.equals(ApiClient.sBaseUrl + "cont/info/publish_v1", url)) {
                            // Only the local map changes, so content is still sent in the body but
                            // left out of the signature.
                            params.remove("content")
                        } else if (TextUtils.equals(ApiClient.sBaseUrl + "order/submit_order_v6", url)) {
                            // For submit_order_v6, eighteen address, payment and order fields are
                            // excluded from the signed set.
                            params.remove("consigneeName")
                            params.remove("shippingAddress")
                            params.remove("province")
                            params.remove("city")
                            params.remove("county")
                            params.remove("detailAddress")
                            params.remove("consigneePhone")
                            params.remove("countryCode")
                            params.remove("userRemark")
                            params.remove("cipherName")
                            params.remove("cipherPoint")
                            params.remove("payType")
                            params.remove("cipherGiftName")
                            params.remove("payment")
                            params.remove("orderItemsGroup")
                            params.remove("useCard")
                            params.remove("packType")
                            params.remove("couponId")
                        } else if (TextUtils.equals(ApiClient.sBaseUrl + "points/mall/exchange", url)) {
                            // The points exchange excludes the same eighteen fields plus addressId
                            // and point.
                            params.remove("consigneeName")
                            params.remove("shippingAddress")
                            params.remove("province")
                            params.remove("city")
                            params.remove("county")
                            params.remove("detailAddress")
                            params.remove("consigneePhone")
                            params.remove("countryCode")
                            params.remove("userRemark")
                            params.remove("cipherName")
                            params.remove("cipherPoint")
                            params.remove("payType")
                            params.remove("cipherGiftName")
                            params.remove("payment")
                            params.remove("orderItemsGroup")
                            params.remove("useCard")
                            params.remove("packType")
                            params.remove("couponId")
                            params.remove("addressId")
                            params.remove("point")
                        }
                        // The remaining values go through SignHelper.toStringMap and then
                        // buildSignature; the result must be non-null because of the !!.
                        val paramsMap2 = SignHelper.toStringMap(params)
                        val signature = SignHelper.buildSignature(paramsMap2)
                        builder.header("fbsign", signature!!)
                    }
                }
            }
        }
        // The original body object is put back unchanged; the buffers above were separate copies
        // used only for signing.
        builder.method(request.method, requestBody)
        return builder.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // GET gets headers only, POST gets headers plus a signature, and any other method is sent
        // as it arrived.
        request = if (GET == request.method) {
            addCommonParams(request)
        } else if (POST == request.method) {
            addSignedBodyParams(request)
        } else {
            request
        }
        // 添加公共参数
        val t1 = System.nanoTime() //请求发起的时间
        // The measured time covers only the downstream chain from this point and is logged in
        // milliseconds.
        val response = chain.proceed(request)
        val t2 = System.nanoTime() //收到响应的时间
        Logger.d(
            null,
            "HttpRequestUrl:" + request.url + "-------------耗时:" + TimeUnit.NANOSECONDS.toMillis(t2 - t1) + "ms"
        )
        //这里不能直接使用response.body()的方法
        //因为response.body()返回的是一个一次性的流，调用它之后response就被清空了，
        val responseBody = response.body!!.source()
        // request(Long.MAX_VALUE) loads the full body into the source's buffer. Reading a clone
        // leaves that buffer unconsumed, so the caller can still read the response body.
        responseBody.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = responseBody.buffer
        val mResponse = buffer.clone().readString(Charset.forName("UTF-8"))
        if (!TextUtils.isEmpty(mResponse)) {
            //2125、2126：重新请求token
            val networkBean: NetworkBean? = GsonUtils.fromJson(NetworkBean::class.java, mResponse)
            var tokenBean: TokenBean? = null
            if (networkBean != null) {
                when (networkBean.code) {
                    2125, 2126 -> {
                        // The refresh sends the ft stored in CommonParams as {"ft": ft}, and
                        // execute() blocks this OkHttp thread until the token call finishes.
                        val ft = CommonParams.getFt()
                        var execute: retrofit2.Response<TokenBean>? = null
                        try {
                            val call = ApiClient.getRetrofit().create(TokenService::class.java)
                                .getToken(
                                    AppHelper.jsonObjectToBody(
                                        JSONObject().put(
                                            "ft",
                                            ft
                                        )
                                    )
                                )
                            execute = call.execute()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // execute stays null when the token call threw, and then no event is
                        // posted and no retry happens.
                        if (execute != null) {
                            // also stores the body into tokenBean before the null test, and that
                            // value later decides whether intercept retries.
                            if (execute.body().also { tokenBean = it } == null) {
                                Logger.d(
                                    "CommonParamInterceptor",
                                    "重新请求token---同步执行, TokenBean = null"
                                )
                            } else {
                                Logger.d(
                                    "CommonParamInterceptor",
                                    "重新请求token---同步执行, code = " + tokenBean!!.code
                                )
                                when (tokenBean!!.code) {
                                    // Code 2000 with data posts a refreshToken() event carrying
                                    // the new TokenBean on the token_key bus.
                                    2000 -> {
                                        if (tokenBean?.data != null) {
                                            var tokenEvent = TokenEvent()
                                            //传递token_bean
                                            tokenEvent.msg = "refreshToken()"
                                            tokenEvent.tokenBean = tokenBean
                                            LiveEventBus.get(
                                                "token_key",
                                                TokenEvent::class.java
                                            ).post(tokenEvent)
                                            Logger.d("post_TokenEvent_msg = refreshToken()")
                                        }
                                    }
                                    // A 2128 from the token call posts a loginOut() event without
                                    // a bean.
                                    2128 -> {
                                        //2128：退出登录
                                        var tokenEvent = TokenEvent()
                                        tokenEvent.msg = "loginOut()"
                                        LiveEventBus.get(
                                            "token_key",
                                            TokenEvent::class.java
                                        ).post(tokenEvent)
                                        Logger.d("post_TokenEvent_msg = loginOut()")
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    // A 2128 on the original response also posts loginOut(), but no token call is
                    // made, so tokenBean stays null and the response is returned as it is.
                    2128 -> {
                        //2128：退出登录
                        var tokenEvent = TokenEvent()
                        tokenEvent.msg = "loginOut()"
                        LiveEventBus.get("token_key", TokenEvent::class.java).post(
                            tokenEvent
                        )
                        Logger.d("post_TokenEvent_msg = loginOut()")
                    }
                    else -> {}
                }
            }
            // The retry depends only on tokenBean.data being non-null, not on which code the token
            // call returned. The new at and ft are written to CommonParams first so the rebuilt
            // headers pick them up.
            val data = tokenBean?.data
            if (data != null) {
                CommonParams.setAt(data.at)
                CommonParams.setFt(data.ft)

                //添加公共参数
                request = if (GET == request.method) {
                    addCommonParams(request)
                } else if (POST == request.method) {
                    addSignedBodyParams(request)
                } else {
                    request
                }
                // The second response is returned without inspection, so one call triggers at most
                // one token refresh and retry.
                return chain.proceed(request)
            }
        }
        // Reached when no retry happened; the body is still intact because only a clone of the
        // buffer was read.
        return response
    }

    companion object {
        //GET 请求
        private const val GET = "GET"

        //POST 请求
        private const val POST = "POST"
    }
}
