/*
 * Routes app deep links to page handlers. A link's first path segment picks a BaseJumpHandler from
 * the handlers map. Its query parameters are parsed, normalized and pushed into that handler
 * through setParams, and its second segment is passed to handle. When the handler's accepts or the
 * needLogin flag requires login and the user is logged out, one-key login opens first and handling
 * moves into the login-state listener. resolveDeepLink first asks the server to turn a link into a
 * dispatchable URI, while setDlParam and setQueryParams pack link data as Base64 JSON into the
 * common request parameters.
 */
package com.peldavio.account.dispatch

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ObjectUtils
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.api3.DeepLinkApi
import com.peldavio.common.bean.dispatch.LinkBean
import com.peldavio.common.bean.dispatch.TBean
import com.peldavio.common.bean.dispatch.TQuery
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.net.bean.CommonParams
import com.google.gson.GsonBuilder
import app.util4.GsonUtils
import log.Logger
import account.login.OneKeyLoginHelper
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.route.WebRouter
import app.util2.AgreementConfig
import app.util2.NetworkChecker
import network.NetworkUtils2
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Deep Link 分发器单例
 */
object DeepLinkDispatcher {

    /**
     * Keyed by the first path segment of a link (the module). dispatchUri looks up the handler
     * here both to push parameters and to run the action, so a module without an entry is parsed
     * but never handled.
     */
    val handlers = hashMapOf<String, BaseJumpHandler>()

    init {
        handlers["main"] = TabDispatcher()
        handlers["featured"] = FeaturedJumpHandler()
        handlers["designer"] = DesignerJumpHandler()
        handlers["fabs"] = CommunityDispatcher()
        handlers["mall"] = DetailDispatcher()
        handlers["order"] = OrderJumpHandler()  // 订单
        handlers["logistics"] = LogisticsJumpHandler() // 物流
        handlers["refund"] = DetailJumpHandler()
        handlers["msg"] = MessageJumpHandler()
        handlers["user"] = MemberJumpHandler()
        handlers["address"] = AddressJumpHandler()
        handlers["setting"] = SettingDispatcher()
        handlers["classify"] = ClassifyJumpHandler() // 商品分类
        handlers[""] = H5JumpHandler()
        handlers["event"] = EventJumpHandler() // 参与活动
        handlers["wechat"] = MiniContactHandler() // 微信路由
        handlers["inPurchase"] = PurchaseJumpHandler()
    }

    /**
     * 请求服务端解析 deepLink，成功后分发返回的 deepUrl，否则用 H5 打开 [url]
     */
    fun resolveDeepLink(context: Context, data: String, url: String) {
        try {
            val noteApi: DeepLinkApi = ApiClient.getInstance().create(DeepLinkApi::class.java)
            val jsonObject = JSONObject()
            jsonObject.put("deepLink", data)
            val param = AppHelper.jsonObjectToBody(jsonObject)
            // The request is asynchronous and dispatch happens in the response callback. Network
            // failures reach onFailure, which does nothing, so neither the deep URL nor the
            // fallback page opens.
            noteApi.getDeepLink(param).enqueue(object : Callback<LinkBean> {
                override fun onResponse(call: Call<LinkBean>, response: Response<LinkBean>) {
                    // Only business code 2000 with a body counts as success. Any other code, or an
                    // empty body, falls back to opening url in a web view, and an empty url opens
                    // nothing.
                    if (response.body() != null && response.body()!!.code == 2000) {
                        val linkBean: LinkBean? = response.body()
                        val intentUrl: String? = linkBean?.data?.deepUrl
                        handleUri(context, intentUrl?.let { Uri.parse(it) })
                    } else {
                        if (ObjectUtils.isNotEmpty(url)) {
                            WebRouter.openWebView(url)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<LinkBean>,
                    t: Throwable,
                ) { }
            })
        } catch (e: HttpException) { }
    }

    fun getNeedLogin(url: String): String {
        val params: String = url.substring(url.indexOf("?") + 1, url.length)
        var needLogin = "0"
        val split: List<String> = params.split("&")
        for (str in split) {
            val index: List<String> = str.split("=")
            if (index[0] == "needLogin") {
                needLogin = index[1]
            }
        }
        return needLogin
    }

    @JvmStatic
    fun handleUri(
        context: Context,
        data: Uri?,
    ) {
        // Returns early when the URI is null or has no host.
        val host = data?.host
        if (TextUtils.isEmpty(host)) {
            return
        }
        when (host) {
            "" -> dispatchUri(context, data!!)
            else ->  { }
        }
    }

    /**
     * 按 path 的 module/action 分发到对应的 handler，需要登录时先拉起登录
     */
    fun dispatchUri(context: Context, data: Uri): Boolean {
        try {
            val pathName = data.path
            // A path with fewer than two segments throws here, and the outer catch turns that into
            // false.
            val module = data.pathSegments[0]
            val action = data.pathSegments[1]
            if (TextUtils.isEmpty(pathName) || module == null || action == null) {
                return false
            }
            // Absent parameters default to "" for ids and "0" for numeric flags, so the toInt
            // calls below never receive null.
            val id = data.getQueryParameter("") ?: ""
            val type = data.getQueryParameter("type") ?: "0"
            var url = data.getQueryParameter("url") ?: ""
            var needLogin: String = data.getQueryParameter("needLogin") ?: "0"
            val contId = data.getQueryParameter("contId") ?: ""
            val likeId: String = data.getQueryParameter("likeId") ?: ""
            val orderId: String = data.getQueryParameter("orderId") ?: ""
            val skuId: String = data.getQueryParameter("") ?: ""
            val brandId: String = data.getQueryParameter("brandid") ?: ""
            val locationIds: String = data.getQueryParameter("locationIds") ?: ""
            val subjectId: String = data.getQueryParameter("subjectId") ?: ""
            val currentTab: String = data.getQueryParameter("currentTab") ?: "0"
            val sourceId: String = data.getQueryParameter("tabId") ?: "0"
            val poolId: String = data.getQueryParameter("poolId") ?: "0"

            val filterIndex0: String = data.getQueryParameter("orderType") ?: "0"
            val filterIndex: String = data.getQueryParameter("tab") ?: "0"
            val isCashier: String = data.getQueryParameter("showGoodsDialog") ?: "0"
            val userName: String = data.getQueryParameter("userName") ?: ""

            var appminipath = ""
            val wechatUri: Uri = data
            // A raw '#' would make Uri treat the rest as a fragment and cut off the path
            // parameter, so it is escaped before reparsing.
            var path = wechatUri.toString()
            path = path.replace("#", "%23")
            Logger.d("", "wechatUriStr = $path")
            val wechatUri1 = Uri.parse(path)
            Logger.d("", "wechatUri = $wechatUri1")
            appminipath = wechatUri1.getQueryParameter("path") ?: ""
            Logger.d("", "appminipath uri = $appminipath")
            if (!TextUtils.isEmpty(appminipath)) {
                // Splits at the first '=' only and URL-encodes the value so that its own '&' and
                // '=' survive. Example: "pages/a?id=1&b=2" becomes "pages/a?id=" followed by
                // "1%26b%3D2".
                val pathArray = appminipath.split("=".toRegex(), 2)
                if (pathArray.isNotEmpty() && pathArray.size == 2) {
                    val encodeAppMiniPath = URLEncoder.encode(pathArray[1], "UTF-8")
                    Logger.d("", "appminipath = $appminipath")
                    Logger.d("", "encodeAppMiniPath = $encodeAppMiniPath")
                    appminipath = pathArray[0]+"="+encodeAppMiniPath
                    Logger.d("", "new appminipath = $appminipath")
                }
            }
            // When url is present, it is re-read from the decoded raw link instead of from
            // getQueryParameter.
            if (ObjectUtils.isNotEmpty(url)) {
                var deepLinkUrl: String = data.toString()

                try {
                    deepLinkUrl = URLDecoder.decode(deepLinkUrl, StandardCharsets.UTF_8.name())
                } catch (e: java.lang.Exception) {
                    /* no op */
                }
                deepLinkUrl = deepLinkUrl.substring(deepLinkUrl.indexOf('?'), deepLinkUrl.length)
                url = deepLinkUrl.substring("[?&]url=".toRegex().find(deepLinkUrl)!!.range.last+1, deepLinkUrl.length)
                url = if (url.startsWith("https")) {
                    url
                } else if (url.startsWith("http")) {
                    url.replaceFirst("http".toRegex(), "https")
                } else {
                    "https://$url"
                }
                // The needLogin of the embedded url replaces the one from the deep link itself, so
                // the example above yields 1.
                needLogin = getNeedLogin(url)
            }
            // The login module opens one-key login for logged-out users and stops there. Logged-in
            // users go on to normal handling.
            if ("login" == module) {
                if (!LoginInfo.getInstance().isLogin) {
                    val helper = OneKeyLoginHelper.instance
                    helper.openOneKeyLogin(context as Activity, ListenerAdapter(context, 0))
                    helper.listener = androidx.compose.ui.input.pointer.FinishLoadMoreListener()
                    return false
                }
            }
            handlers[module]?.let {
                // tabId 不参与分发，但必须是整数
                sourceId.toInt()
                // The arguments are positional, so their order must match setParams. Each toInt
                // here throws on non-numeric input, which ends dispatch with false.
                it.setParams(
                    id,
                    type.toInt(),
                    url,
                    contId,
                    likeId,
                    orderId,
                    skuId,
                    needLogin.toInt(),
                    brandId,
                    userName,
                    appminipath,
                    locationIds,
                    subjectId,
                    currentTab.toInt(),
                    poolId,
                    filterIndex0.toInt(),
                    filterIndex.toInt(),
                    isCashier.toInt()
                )
            }
            var isSuccess = false
            // A handler's accepts(action) marks actions that need login. Either that or needLogin
            // equal to 1 starts the login flow for logged-out users.
            val actionNeedsLogin = handlers[module]?.accepts(action) == true
            if ((actionNeedsLogin || needLogin.toInt() == 1) && !LoginInfo.getInstance().isLogin) {
                if (TextUtils.equals(module, "inPurchase") && TextUtils.equals(action, "")) {
                    AgreementConfig.isUpdating = true
                }
                val helper = OneKeyLoginHelper.instance
                helper.openOneKeyLogin(context as Activity, DispatchCallback(context, 0))
                // In this branch the handler runs from the login-state listener, and only when
                // login succeeded and the network is connected.
                helper.listener = OneKeyLoginHelper.LoginStateListener {
                    if (it && NetworkUtils2.isConnected()) {
                        isSuccess = handlers[module]?.handle(action) == true
                    }
                }
            } else {
                // Without a connection the handler is skipped and false is returned.
                if (NetworkUtils2.isConnected()) {
                    isSuccess = handlers[module]?.handle(action) == true
                }
            }
            return isSuccess
        } catch (e: Exception) {
            // Any exception during parsing, conversion or handling yields false.
            return false
        }
    }

    /**
     * Stores the last path segment as dl in the common t parameter. Example: path "/goods/detail"
     * gives dl "detail". A path with one segment or none returns without changing anything.
     */
    fun setDlParam(uri: Uri) {
        val tBean = TBean()
        tBean.path = uri.toString()
        val tQuery = TQuery()
        val dlIndex = (uri.pathSegments?.size ?: 0) - 1
        if (dlIndex <= 0) {
            return
        }
        tQuery.dl = uri.pathSegments?.get(dlIndex) ?: ""
        tBean.query = tQuery
        val tStr = GsonUtils.toJson(tBean)
        // The JSON is Base64-encoded before it is handed to CommonParams.setCommonT.
        val encode = tStr.toByteArray().let { EncodeUtils.base64Encode2String(it) }
        CommonParams.setCommonT(encode)
    }

    /**
     * Copies each non-empty recognized query parameter into TQuery; absent ones stay unset in the
     * JSON.
     */
    fun setQueryParams(uri: Uri) {
        val tBean = TBean()
        tBean.path = uri.toString()
        val tQuery = TQuery()
        val id = uri.getQueryParameter("")
        if (ObjectUtils.isNotEmpty(id)) {
            tQuery.id = id
        }
        val type = uri.getQueryParameter("type")
        if (ObjectUtils.isNotEmpty(type)) {
            tQuery.type = type
        }
        val url = uri.getQueryParameter("url")
        if (ObjectUtils.isNotEmpty(url)) {
            tQuery.url = url
        }

        val needLogin = uri.getQueryParameter("needLogin")
        if (ObjectUtils.isNotEmpty(needLogin)) {
            tQuery.needLogin = needLogin
        }
        val contId = uri.getQueryParameter("contId")
        if (ObjectUtils.isNotEmpty(contId)) {
            tQuery.contId = contId
        }
        val brandId = uri.getQueryParameter("brandid")
        if (ObjectUtils.isNotEmpty(brandId)) {
            tQuery.brandId = brandId
        }
        val likeId = uri.getQueryParameter("likeId")
        if (ObjectUtils.isNotEmpty(likeId)) {
            tQuery.likeId = likeId
        }
        val orderId = uri.getQueryParameter("orderId")
        if (ObjectUtils.isNotEmpty(orderId)) {
            tQuery.orderId = orderId
        }
        val skuId = uri.getQueryParameter("")
        if (ObjectUtils.isNotEmpty(skuId)) {
            tQuery.skuId = skuId
        }
        val dl = uri.getQueryParameter("")
        if (ObjectUtils.isNotEmpty(dl)) {
            tQuery.dl = dl
        }

        tBean.query = tQuery
        val gsonBuilder = GsonBuilder()
        gsonBuilder.disableHtmlEscaping()
        val tStr = gsonBuilder.create().toJson(tBean)

        val encode = tStr.toByteArray().let { EncodeUtils.base64Encode2String(it) }
        CommonParams.setCommonT(encode)
    }

}
