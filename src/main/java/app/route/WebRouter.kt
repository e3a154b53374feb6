/*
 * Opens the web view screen and the WeChat share screens through Router. Both web view methods
 * target the same activity and set url and request_url. The share methods pass the whole ShareBean
 * under share_model.
 */
package app.route

import app.router.Router
import com.peldavio.common.bean.share.ShareBean
import kotlin.jvm.JvmStatic

/**
 * 网页/分享相关路由跳转
 */
object WebRouter {

    /**
     * 附带url参数的webview
     * @param url 跳转链接
     */
    @JvmStatic
    fun openWebView(url: String?) {
        val postcard = Router.route("/webview/WebViewActivity")
        postcard.withString("url", url)
        // request_url gets the same value as url; use openWebViewWithRequest when the two must
        // differ.
        postcard.withString("request_url", url)
        postcard.navigate(true)
    }

    /**
     * 带请求url参数的webview
     * @param url 跳转链接
     * @param requestUrl 请求链接
     */
    @JvmStatic
    fun openWebViewWithRequest(url: String?, requestUrl: String?) {
        val postcard = Router.route("/webview/WebViewActivity")
        postcard.withString("url", url)
        // A null requestUrl is handed on as given, separate from url.
        postcard.withString("request_url", requestUrl)
        postcard.navigate(true)
    }

    /**
     * 微信分享
     * @param shareModel 分享实体
     */
    @JvmStatic
    fun openWechatShare(shareModel: ShareBean) {
        // The share routes sit under /ument/, and the detail variant differs only in its target
        // activity.
        val postcard = Router.route("/ument/WechatShareActivity")
        postcard.withObject("share_model", shareModel)
        postcard.navigate(true)
    }

    /**
     * 微信分享详情
     * @param shareModel 分享实体
     */
    @JvmStatic
    fun openWechatShareDetail(shareModel: ShareBean) {
        val postcard = Router.route("/ument/WechatShareDetailActivity")
        postcard.withObject("share_model", shareModel)
        postcard.navigate(true)
    }

}
