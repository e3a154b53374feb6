/*
 * Hosts an H5 page in a WebView, configured from the launching intent: the URL is signed and then
 * loaded, JavaScript is on, and a bridge object named "Android" is exposed to the page. Event-bus
 * messages for login, order submission and a birthday update either reload the page at once or
 * re-sign the URL and set needRefresh, which onResume consumes to reload. The title bar gains a
 * share button from intent extras or from share data fetched for requestUrl. Picked photos return
 * through onActivityResult as Base64 strings for the page, and back presses first ask the page
 * whether to step back in WebView history.
 */
package com.peldavio.webview

import log.Logger
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import binding.ActivityWebviewBinding
import app.tracker.TrackerEvent
import app.util2.FastClickUtil
import app.util2.UrlSigner
import app.util2.setDebounceClickListener
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.click2.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.R
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.base.CommonWebView
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.models.album.entity.Photo
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.oss.UPOSSManager
import com.peldavio.oss.UploadPublishHelper
import com.peldavio.oss.bean.UPPhoto
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import track.TrackEventBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64

class WebViewActivity : CommonActivity<ActivityWebviewBinding>(), JsInterface {

    /**
     * Set by the login and birthday events and cleared in onResume, so the reload happens once,
     * the next time the activity comes to the front.
     */
    private var needRefresh = false
    private var shareBean: ShareBean? = null
    /**
     * Signed form of originalUrl; this is the address that is loaded, reloaded and sent with
     * tracking and share data.
     */
    private var linkUrl: String = ""
    /**
     * Read with an empty-string default in initData; it keys the share-data request and decides
     * which page URL tracker() reports.
     */
    private var requestUrl: String? = ""
    /**
     * Stays -1 when the extra is missing; only the value 1 together with a share_model extra adds
     * the share icon in initData.
     */
    private var isShare = -1
    private val tag = "webview"
    /**
     * Unsigned URL kept so that re-signing after login or adding birthday parameters always starts
     * from the plain address.
     */
    private var originalUrl: String = ""
    /**
     * Falls back to "120207" in initData when no share_statistics_id extra is given; used as the
     * id of the share-click event.
     */
    private var shareClickId = ""
    private lateinit var mViewModel: WebViewModel
    private var h5_id = ""
    /**
     * initShare can run twice, once from the intent and once from the observer; this flag keeps
     * the icon from being added a second time.
     */
    private var shareIconAdded = false

    /**
     * 事件注册
     */
    private fun initEvent() {
        // Each observer takes this activity as lifecycle owner, so its subscription follows the
        // activity's lifecycle; onLoginSuccess still checks the delivered key.
        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, Observer { key -> onLoginSuccess(key) })

        //提交订单后刷新页面
        LiveEventBus.get("event_submit_order", String::class.java)
            .observe(this) {
                viewBinding.webview.reload()
            }

        // The key is the birthday value. Example: "page?a=1" becomes
        // "page?a=1&positionToBirthDay=1&birthDay=<key>", and "page" becomes
        // "page?positionToBirthDay=1&birthDay=<key>".
        LiveEventBus.get("birthday_success", String::class.java)
            .observe(this) { key ->
                var param = "positionToBirthDay=1"
                param = if (originalUrl.contains("?")) {
                    "&$param"
                } else {
                    "?$param"
                }
                originalUrl = "$originalUrl$param"
                    .plus("&birthDay=")
                    .plus(key)
                linkUrl = UrlSigner.signUrl(originalUrl)
                // The page is not reloaded here; onResume does it using the new signed URL.
                needRefresh = true
            }
    }

    private fun initObserver() {
        // With no URL to load, no share data is requested.
        if (TextUtils.isEmpty(linkUrl)) {
            return
        }
        val shareLiveData = mViewModel.getShareData(requestUrl ?: "")
        shareLiveData.observe(this) { shareBaseBean ->
            if (shareBaseBean != null) {
                val shareData = shareBaseBean.data
                if (shareData != null) {
                    // The share icon is set up only when showShare is 1 and a share model is
                    // present; other responses leave the current share setup as it is.
                    val va = shareData.showShare
                    if (va == 1 && shareData.shareModel != null) {
                        shareBean = shareData.shareModel
                        initShare(shareBean)
                    }
                }
            }
        }
    }

    /**
     * Builds the share icon with a 20dp right margin; the click listener works with the shareModel
     * passed to this call.
     */
    private fun initShare(shareModel: ShareBean?) {
        val imageView = ImageView(this)
        val marginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        marginLayoutParams.rightMargin = SizeUtils.dp2px(20f)
        imageView.layoutParams = marginLayoutParams
        imageView.setImageResource(R.drawable.selector_black_share)
        if (!shareIconAdded) baseBinding.titleBar.addRightView(imageView)
        shareIconAdded = true
        baseBinding.titleBar.setRightViewClickListener { view: View? ->
            if (FastClickUtil.isFastClick(view)) return@setRightViewClickListener
            if (shareModel == null || TextUtils.isEmpty(shareModel.miniId)) return@setRightViewClickListener
            val trackerData: FBTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(linkUrl)) {
                trackerData.h5_url = linkUrl
            }
            // The click event is uploaded only when the collect switch state is 1; sharing goes
            // ahead either way.
            if (EventCollectSwitch.state == 1) {
                val trackerEvent = TrackerEvent(shareClickId)
                trackerEvent.payload = trackerData
                trackerEvent.upload(2)
            }
            ShareUtils.share(
                activity,
                shareModel
            )
        }
    }

    private fun initWebView() {
        val webSettings = viewBinding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
        // With LOAD_NO_CACHE every load goes to the network rather than the HTTP cache;
        // compatibility mode below lets a secure page load some insecure subresources.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        viewBinding.webview.setBrowserViewClient(CustomBrowserViewClient())
        viewBinding.webview.setBrowserChromeClient(CustomBrowserChromeClient(viewBinding.webview))
        // The bridge must be added before the first loadUrl in initData so that the page can reach
        // it as Android from its first script.
        viewBinding.webview.addJavascriptInterface(JsAndroid(this, this), "Android")
    }

    override fun getActivityNumber(): String = ""

    /** After a login the page URL is signed again, and the page reloads when it shows next. */
    fun onLoginSuccess(key: String?) {
        if (TextUtils.equals(key, "event_login_success")) {
            linkUrl = UrlSigner.signUrl(originalUrl)
            needRefresh = true
        }
    }

    override fun handleLoginCallback() {
        // Serializes the current LoginInfo to JSON, inserts it into the login-callback script
        // format and runs that through loadUrl so the page receives the login data.
        viewBinding.webview.loadUrl(
            String.format(
                JsAndroid.JS_METHOD_HANDLE_LOGIN_CALLBACK, Gson().toJson(
                    LoginInfo.getInstance()
                )
            )
        )
    }

    override fun initData() {
        // The view model must exist before initObserver asks it for share data at the end of this
        // method.
        mViewModel = ViewModelProvider(this)[WebViewModel::class.java]
        linkUrl = intent.getStringExtra("url") ?: ""
        requestUrl = intent.getStringExtra("request_url") ?: ""
        isShare = intent.getIntExtra("is_share", -1)
        val str = intent.getStringExtra("share_statistics_id")
        shareClickId = str ?: "120207"
        shareBean = intent.getSerializableExtra("share_model") as ShareBean?
        if (isShare == 1 && shareBean != null) {
            initShare(shareBean)
        }
        // The unsigned URL is saved before linkUrl is replaced by its signed form.
        originalUrl = linkUrl
        linkUrl = UrlSigner.signUrl(linkUrl)
        // Clients and the bridge are installed before the first load so that its callbacks are not
        // missed.
        initWebView()
        if (!TextUtils.isEmpty(linkUrl)) {
            //同步cookie
            H5Utils.synCookies(this, linkUrl)
            Logger.d(
                tag, "loadUrl = $linkUrl"
            )
            viewBinding.webview.loadUrl(linkUrl)
        }

        val html = intent.getStringExtra("html") ?: ""
        if (!TextUtils.isEmpty(html)) {
            // When both a URL and an html extra are given, this content is loaded after the URL on
            // the same WebView.
            viewBinding.webview.loadData(html, "text/html", "UTF-8")
        }
        initEvent()
        initObserver()
    }

    override fun initView() {
        val left = baseBinding.titleBar.findViewById<View>(
            R.id.iv_left_back
        )
        if (left != null) {
            // Clicks within 500 ms are ignored; going through onBackPressed gives the page its say
            // before the activity closes.
            left.setDebounceClickListener(500) {
                onBackPressed()
            }
        }
    }

    /**
     * Only OK results with request code 1024 are handled; everything else is ignored apart from
     * the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择回调
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1024 -> {
                    var resultPhotos: ArrayList<Photo> = arrayListOf()
                    if (data != null) {
                        // A missing result extra becomes an empty list, so the page still receives
                        // an empty uploadList.
                        resultPhotos = (data.getParcelableArrayListExtra<Photo>(
                            "keyOfEasyPhotosResult"
                        ) ?: arrayListOf()) as ArrayList<Photo>
                        val resultObj = JsonObject()
                        val photoArray = JsonArray()
                        resultPhotos.forEach { photo ->
                            if (!TextUtils.isEmpty(photo.path)) {
                                val file = File(photo.path)
                                if (file.exists()) {
                                    val photoLen = file.length()
                                    Logger.d("devtag", "图片原始大小 = $photoLen Byte")
                                    val photoBytes: ByteArray
                                    // Files above 2 MiB (2,097,152 bytes) go through BitmapUtils
                                    // with 720 and 1280 and are re-encoded as JPEG at quality 100;
                                    // a 3,000,000-byte file takes this path, while a
                                    // 1,500,000-byte file is sent as its raw bytes.
                                    if (photoLen > 1024 * 1024 * 2) {
                                        var uri = BitmapFactory.decodeFile(
                                            BitmapUtils.compressBmpFromBmp(
                                                photo.path,
                                                720,
                                                1280
                                            )
                                        )
                                        val baos = ByteArrayOutputStream()
                                        uri.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                                        photoBytes = baos.toByteArray()
                                    } else {
                                        photoBytes = file.readBytes()
                                    }
                                    Logger.d(
                                        "devtag",
                                        "图片压缩大小 = ${photoBytes.size} Byte"
                                    )
                                    // One standard Base64 string is added per existing file;
                                    // photos with an empty path or no file are skipped, so the
                                    // array can be shorter than the selection.
                                    photoArray.add(
                                        Base64.getEncoder().encodeToString(photoBytes)
                                    )
                                }
                            }
                        }
                        resultObj.add("uploadList", photoArray)
                        // The JSON object is inserted into the media-callback script format; the
                        // script's return value is ignored.
                        viewBinding.webview.evaluateJavascript(
                            String.format(
                                JsAndroid.JS_METHOD_HANDLE_MEDIA_CALLBACK, resultObj
                            )
                        ) {
                        }
                    }
                }
            }
        }
    }

    /**
     * evaluateJavascript is asynchronous, so the decision is made in the callback after this
     * method has returned; the try block covers only starting the evaluation, not the callback.
     */
    override fun onBackPressed() {
        try {
            var canGoBack = false
            viewBinding.webview.evaluateJavascript("javascript:isBackToH5Page") { value ->
                canGoBack =
                    if (value != null) java.lang.Boolean.parseBoolean(
                        value
                    ) else false
                Logger.d(
                    tag,
                    "javascript:isBackToH5Page = $value"
                )
                if (canGoBack) {
                    // Even when the page asks to go back, an empty WebView history closes the
                    // activity.
                    if (viewBinding.webview.canGoBack()) {
                        viewBinding.webview.goBack()
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {}

    /**
     * The page is told through the reload script, with a JSON object such as {"url": "<signed
     * url>"}, before the signed URL is loaded again.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("url", linkUrl)
            viewBinding.webview.loadUrl(
                String.format(
                    JsAndroid.JS_METHOD_RELOAD,
                    jsonObject
                )
            )

            // load the page again and reload it shortly after
            viewBinding.webview.loadUrl(linkUrl)
            viewBinding.webview.postDelayed({
                viewBinding.webview.reload()
            }, 100)
            Logger.d(tag, "reload url = $linkUrl")
            // Cleared so that later resumes do not reload until an event sets the flag again.
            needRefresh = false
        }
    }

    inner class CustomBrowserViewClient : CommonWebView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            Logger.d(
                tag,
                "onPageStarted = $url"
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning false lets the WebView load every navigation itself.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            Logger.d(
                tag,
                "onPageFinished = $url"
            )
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            Logger.d(
                tag,
                "onReceivedSslError = $error"
            )
            // cancel stops the load on any SSL error; the page is never allowed to continue past
            // it.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Load errors are only logged; no error page or retry follows.
            Logger.d(
                tag,
                "webview load url failed:errorcode = $errorCode and description = $description and failingUrl = $failingUrl"
            )
        }
    }

    inner class CustomBrowserChromeClient(view: CommonWebView) :
        CommonWebView.BrowserChromeClient(view) {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Logger.d(
                tag, "onConsoleMessage consoleMessage=" + consoleMessage.message()
            )
            // Messages are logged and then passed on to the base class.
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            Logger.d(
                tag, "onJsAlert url=" + url + ";"
                    + "message=" + message
            )
            // The alert is shown as a toast and confirmed at once so page script continues;
            // returning true suppresses the default dialog.
            ToastUtils2.show(message, false)
            result.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Logger.d(
                tag, "newProgress=" + newProgress
            )
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            // Empty titles are ignored so that the previous title stays.
            if (!TextUtils.isEmpty(title)) {
                baseBinding.titleBar.setTitle(title)
            }
        }
    }

    /**
     * Every branch uploads event "810400"; the page URL is linkUrl when requestUrl is empty, and
     * requestUrl otherwise.
     */
    override fun tracker() {
        if (TextUtils.isEmpty(requestUrl)) {
            val event = TrackEventBuilder("810400")
            event.setPageUrl(linkUrl)
            event.upload()
        } else {
            val requestUrl = requestUrl
            if (requestUrl != null && requestUrl.contains("#")) {
                // 处理包含#的字符串
                val luckId = "810400"
                // Escaping "#" keeps the part after it inside the query. Example: "a#/p?h5Id=9"
                // becomes "a%23/p?h5Id=9", whose query "h5Id=9" yields "9"; left unescaped, that
                // text would be the fragment and the query would be absent.
                val uri: Uri = Uri.parse(
                    requestUrl.replace(
                        "#", "%23"
                    )
                )
                this@WebViewActivity.h5_id = uri.getQueryParameter("h5Id") ?: ""
                if (!TextUtils.isEmpty(h5_id)) {
                    val event = TrackEventBuilder(luckId)
                    event.setPageUrl(this@WebViewActivity.requestUrl)
                    // Tracker data is created if the builder has none, so that h5_id has somewhere
                    // to go.
                    if (event.trackerData == null) {
                        event.trackerData = TrackerDataManager.createTrackerData()
                    }
                    if (!TextUtils.isEmpty(h5_id)) {
                        event.trackerData?.h5_id = h5_id
                    }
                    event.upload()
                } else {
                    val event = TrackEventBuilder(luckId)
                    event.setPageUrl(this@WebViewActivity.requestUrl)
                    event.upload()
                }
            } else if (requestUrl != null) {
                // 不包含#字符串
                val event = TrackEventBuilder("810400")
                event.setPageUrl(this@WebViewActivity.requestUrl)
                event.upload()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and returns at once for an empty list; no upload callbacks then
     * fire.
     */
    private suspend fun uploadToOss(photoList: ArrayList<Photo>) {
        withContext(Dispatchers.IO) {
            if (photoList.isEmpty()) return@withContext
            var uploadPhotos = java.util.ArrayList<UPPhoto>()
            for (p in photoList) {
                val upPhoto = UPPhoto(p)
                // Each upload gets a unique file name built from the photo's path and type.
                upPhoto.name = UploadPublishHelper.getInstance()
                    .genUniqueFileName(upPhoto.path, upPhoto.type)
                uploadPhotos.add(upPhoto)
            }
            UPOSSManager.getInstance()
                .multiUpload(uploadPhotos, object : UPOSSManager.IUPOSSMultiCallBack {
                    override fun begin() {
                        // begin is posted to the main thread before the dialog is shown.
                        viewBinding.root.post {
                            showDialog()
                        }
                    }

                    override fun progress(totalProgress: Int) {}
                    override fun success(images: MutableList<UPPhoto>?) {
                        hideDialog()
                        Logger.d("devtag", "photo upload success")
                        // A null or empty result is only logged, and the page receives no
                        // callback.
                        if (images != null && images.isNotEmpty()) {
                            viewBinding.root.post {
                                val rsObj = JsonObject()
                                val photoArray = JsonArray()
                                images.forEach { photo ->
                                    photoArray.add(photo.url)
                                    Logger.d(
                                        "devtag",
                                        "photo.path = " + photo.url
                                    )
                                }
                                rsObj.add("uploadList", photoArray)
                                // The uploaded URLs reach the page in the same uploadList shape
                                // that onActivityResult uses for Base64 strings.
                                viewBinding.webview.loadUrl(
                                    String.format(
                                        JsAndroid.JS_METHOD_HANDLE_MEDIA_CALLBACK, rsObj
                                    )
                                )
                            }
                        } else {
                            Logger.d(
                                "devtag",
                                "photo upload success but image is null !"
                            )
                        }
                    }

                    override fun failure(msg: String?) {
                        viewBinding.root.post {
                            ToastUtils2.show(msg ?: "", false)
                            hideDialog()
                            // A failed upload shows its message, hides the dialog and closes the
                            // activity.
                            finish()
                        }
                    }
                })
        }
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        // The layout is inflated into the base layout's root with attachToRoot set to true.
        val root = ActivityWebviewBinding.inflate(layoutInflater, baseBinding.root as ViewGroup, true)
        return root
    }

}
