/*
 * Bridge whose @JavascriptInterface methods a WebView page calls with a JSON string. Each method
 * parses that string with JSONObject and turns it into a native action on activity: opening a mini
 * program, dialing, saving an image, opening an app store, SMS login, picking media, navigating or
 * showing a toast. WebView calls these methods on its own background thread, not the main thread.
 * Malformed JSON throws JSONException out of the called method. Login writes shared state: it
 * fills the LoginInfo singleton and CommonParams, then posts an event_login_success bus event.
 */
package com.peldavio.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import api.ApiService
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.UserData
import com.peldavio.easyphotos.EasyPhotos
import com.peldavio.easyphotos.engine.GlideEngine
import com.peldavio.net.bean.CommonParams
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.umeng.UmengClient
import com.peldavio.common.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.postToContentDelayed
import app.util2.ImageSaver
import log.Logger
import market.gotoAppMarket
import market.isInstallPackageName
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import app.click2.ToastUtils2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class JsAndroid(
    val activity: Activity,
    val jsInterface: JsInterface,
) {

    /**
     * Templates for javascript: URLs that call page-side JSBridge handlers. The %s is replaced by
     * a string argument that sits inside single quotes.
     */
    companion object {
        var JS_METHOD_HANDLE_LOGIN_CALLBACK: String = "javascript:JSBridge.handleLoginCallback('%s')"

        var JS_METHOD_RELOAD: String = "javascript:JSBridge.handleReload('%s')"

        var JS_METHOD_HANDLE_MEDIA_CALLBACK: String = "javascript:JSBridge.handleMediaCallback('%s')"
    }

    /**
     * 拉升微信小程序
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleCallMiniProgram(jsonString: String) {
        Logger.d("webview", "handleCallMiniProgram json = $jsonString")
        // optString returns an empty string for a missing key, so an absent appid or path is
        // passed on as an empty string, not null.
        val jsonObject = JSONObject(jsonString)
        val miniProgramId = jsonObject.optString("appid")
        val scheme = jsonObject.optString("path")
        UmengClient.jump2WxMini(
            activity,
            miniProgramId,
            scheme
        )
    }

    /**
     *  拨打电话
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleCallPhone(jsonString: String) {
        Logger.d("webview", "handleCallPhone json = $jsonString")
        val jsonObject = JSONObject(jsonString)
        // A missing phone key yields a bare tel: URI. ACTION_DIAL only opens the dialer prefilled;
        // it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + jsonObject.optString("phone")))
        // If no app can handle the dial intent, the exception is swallowed and the page gets no
        // signal.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * 保存图片至相册
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleDownloadImage(jsonString: String) {
        Logger.d("webview", "handleDownloadImage json = $jsonString")
        val jsonObject = JSONObject(jsonString)
        val imageUrl = jsonObject.optString("url")
        // An empty or missing url skips the load entirely, and the user sees nothing.
        if (!TextUtils.isEmpty(imageUrl)) {
            val requestBuilder = com.bumptech.glide.Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
            // The listener does the saving. Both callbacks return false, so Glide still notifies
            // its target as usual.
            requestBuilder.addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    Logger.d("devtag", StringUtils.getString(R.string.img_save_failed))
                    ToastUtils2.show(R.string.img_save_failed)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a successful save shows a toast; a failed save returns silently.
                    return if (ImageSaver.saveImageToGallery(
                            activity,
                            resource,
                            "Fabrique"
                        )
                    ) {
                        ToastUtils2.show(R.string.picture_already_save_photos)
                        false
                    } else {
                        false
                    }
                }
            })
            // submit() starts the load asynchronously without blocking this thread. The listener
            // above is what consumes the bitmap.
            requestBuilder.submit()
        }
    }

    /**
     * 跳转应用市场
     */
    @JavascriptInterface
    fun handleJumpApplicationMarket(jsonString: String) {
        Logger.d("webview", "handleJumpApplicationMarket json = $jsonString")
        // 获取当前Android手机的品牌
        var rom = "unknown"
        // The manufacturer is lowercased so the substring checks below ignore case. For example,
        // ACME becomes acme and matches neither brand check.
        val curMobileModel = Build.MANUFACTURER
        if (!TextUtils.isEmpty(curMobileModel)) {
            rom = curMobileModel.lowercase()
        }

        when {
            // Branches are tried in order. The two brand stores need both a matching manufacturer
            // and the installed package, and the next two need only the installed package. The
            // fallback opens the third branch's package without checking that it is installed.
            rom.contains("huawei") && activity.isInstallPackageName("com.huawei.appmarket") -> {
                activity.gotoAppMarket("com.huawei.appmarket")
            }
            rom.contains("xiaomi") && activity.isInstallPackageName("com.xiaomi.market") -> {
                activity.gotoAppMarket("com.xiaomi.market")
            }
            activity.isInstallPackageName("com.tencent.android.qqdownloader") -> {
                activity.gotoAppMarket("com.tencent.android.qqdownloader")
            }
            activity.isInstallPackageName("com.qihoo.appstore") -> {
                activity.gotoAppMarket("com.qihoo.appstore")
            }
            else -> {
                activity.gotoAppMarket("com.tencent.android.qqdownloader")
            }
        }
    }

    /**
     * 登录
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleLogin(jsonString: String) {
        // 不记录参数内容，其中包含验证码
        Logger.d("webview", "handleLogin")
        val loginInfo = LoginInfo.getInstance()
        // When already logged in, no request is sent and the page gets no reply.
        if (loginInfo.isLogin) { // 已经登录
            return
        }

        // Only phone and smsCode are forwarded; the request body is rebuilt from them instead of
        // passing the page JSON through.
        val jsonObject = JSONObject(jsonString)
        // If smsLogin returns null, the safe call skips enqueue and no request is made.
        ApiClient.getInstance().create(ApiService::class.java)
            .smsLogin(
                AppHelper.jsonObjectToBody(
                    JSONObject()
                        .put("phone", jsonObject.optString("phone"))
                        .put("smsCode", jsonObject.optString("smsCode"))
                )
            )?.enqueue(object : retrofit2.Callback<UserData> {
                // Network failures are ignored, and LoginInfo stays unchanged.
                override fun onFailure(call: retrofit2.Call<UserData>, t: Throwable) {
                }

                override fun onResponse(
                    call: retrofit2.Call<UserData>,
                    response: Response<UserData>
                ) {
                    val data = response.body()
                    // Login state changes only when the body's code equals 2000 and data is
                    // non-null. Any other code or a null body leaves everything as is.
                    if (data?.code == 2000) {
                        val userInfo = response.body()?.data
                        if (null != userInfo) {
                            val info = LoginInfo.getInstance()
                            // String fields overwrite stored values only when non-empty, so an
                            // empty uid, nickname, avatar, at or ft keeps the previous value. The
                            // fields after them are always overwritten.
                            if (!TextUtils.isEmpty(userInfo.uid)) {
                                info.setUid(userInfo.uid)
                            }
                            if (!TextUtils.isEmpty(userInfo.nickName)) {
                                info.setNickname(userInfo.nickName)
                            }
                            if (!TextUtils.isEmpty(userInfo.avatar)) {
                                info.setAvatar(userInfo.avatar)
                            }
                            if (!TextUtils.isEmpty(userInfo.at)) {
                                info.setAt(userInfo.at)
                            }
                            if (!TextUtils.isEmpty(userInfo.ft)) {
                                info.setFt(userInfo.ft)
                            }
                            info.setUserStatus(userInfo.userStatus)
                            info.setFresh(userInfo.isFresh)
                            info.setDressConfig(userInfo.dressPreferSwitch)
                            info.setIsDesigner(userInfo.isDesigner)
                            info.setType(0)
                            info.setLogin(true)
                            // saveInstance runs after every setter, so the persisted copy includes
                            // all the fields set above.
                            info.saveInstance(activity)
                            // These take the raw values, without the emptiness checks used for
                            // LoginInfo.
                            CommonParams.setUid(userInfo.uid)
                            CommonParams.setAt(userInfo.at)
                            CommonParams.setFt(userInfo.ft)
                            // Posted last, so subscribers see LoginInfo and CommonParams already
                            // updated.
                            LiveEventBus.get("event_login_success", String::class.java).post("event_login_success")
                        }
                    }
                }
            })
    }

    /**
     * 图片获取
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleMedia(jsonString: String) {
        Logger.d("webview", "handleMedia json = $jsonString")
        val jsonObject = JSONObject(jsonString)
        // count defaults to 1 when missing.
        val count = jsonObject.optInt("count", 1)
        // 类型 0图片 1视频
        val type = jsonObject.optInt("type", 0)
        // Only the picker is opened here; nothing is sent back to the page from this method.
        EasyPhotos.createAlbum(
            activity,
            false,
            GlideEngine.getInstance(),
        )
            .setCount(count)
            .setMinFileSize(10240L)
            .setGif(false)
            .setVideo(type == 1)
            .start(1024)
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun handleNavigateBack(json: String) {
        Logger.d("webview", "handleNavigateBack json = $json")
        // Closes the whole activity regardless of the JSON content, instead of stepping back in
        // WebView history.
        activity.finish()
    }

    /**
     * 跳转原生页面
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleNavigateTo(jsonString: String) {
        Logger.d("webview", "handleNavigateTo json = $jsonString")
        val jsonObject = JSONObject(jsonString)
        // A missing scheme key parses the empty string. Unlike handleRedirectTo, there is no
        // emptiness check before dispatching.
        val uri = Uri.parse(jsonObject.optString("scheme"));
        DeepLinkDispatcher.handleUri(activity, uri)
    }

    /**
     * 跳转
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun handleRedirectTo(jsonParams: String) {
        Logger.d("webview", "handleRedirectTo json = $jsonParams")
        val jsonObject = JSONObject(jsonParams)
        // optJSONObject returns null when the key is absent or not an object, and that selects the
        // scheme path.
        val jsonMessageCardInfo = jsonObject.optJSONObject("messageCardInfo")
        if (null == jsonMessageCardInfo) {
            val scheme = jsonObject.optString("scheme")
            // An empty scheme does nothing.
            if (!TextUtils.isEmpty(scheme)) {
                val uri = Uri.parse(scheme);
                DeepLinkDispatcher.handleUri(activity, uri)
            }
        } else {
            // When a card is present, the scheme is ignored. The card is reported, then the
            // activity finishes after a delay of 2 * 1000L = 2000.
            QiyuReportUtil.h5Service(
                activity,
                jsonMessageCardInfo,
            )
            activity.postToContentDelayed(2 * 1000L) {
                activity.finish()
            }
        }
    }

    /**
     * 显示原生Toast
     */
    @JavascriptInterface
    fun showToast(jsonString: String) {
        Logger.d("webview", "showToast json = $jsonString")
        // The raw argument becomes the toast text. It is not parsed as JSON, so a JSON payload
        // would appear verbatim.
        ToastUtils2.show(jsonString, false)
    }
}
