/*
 * Runs the app's startup work in one pass. It configures logging, builds the common request
 * parameters from the login state and channel, starts two config requests, sets the encryption key
 * and device id, then starts analytics, crash reporting, object storage and the chat SDK. It
 * finishes by registering the custom chat message view holders. The steps run in order, and
 * neither request is awaited before the next step runs.
 */
package app.async

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.compose.ui.graphics.LogcatTarget
import com.umeng.commonsdk.utils.UMUtils
import app.cache.getInt
import app.config.ConfigApi
import app.config.ConfigPrefetchCallback
import app.config.NavBarTypeCallback
import app.network.ApiClient
import app.params.CommonParamsInit
import log.Logger
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.oss.UPOSSManager
import com.peldavio.qiyu.customproduct.CustomH5Attachment
import com.peldavio.qiyu.customproduct.CustomH5Holder
import com.peldavio.qiyu.customproduct.CustomLogisticsAttachment
import com.peldavio.qiyu.customproduct.CustomLogisticsHolder
import com.peldavio.qiyu.customproduct.CustomOrderAttachment
import com.peldavio.qiyu.customproduct.CustomOrderHolder
import com.peldavio.qiyu.customproduct.CustomProductAttachment
import com.peldavio.qiyu.customproduct.CustomProductHolder
import com.peldavio.qiyu.iframe.CustomGoodsAttachment
import com.peldavio.qiyu.iframe.CustomGoodsHolder
import com.peldavio.umeng.UmengClient
import com.qiyukf.unicorn.api.customization.msg_list.MsgCustomizationRegistry
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util4.DeviceIdProvider
import host.HostManager
import identity.DeviceIdHolder
import logging.ForwardingLogTarget
import logging.LogFormat
import logging.Logs

/**
 * A LatchedTask that does all its work in initialize. appContext is used only for the channel and
 * device id lookups; the other SDKs get the application from Utils.getApp().
 */
class AppInitializer (val appContext: Context) : LatchedTask() {

    override fun initialize() {
        val formatBuilder = LogFormat.Builder()
        formatBuilder.showThreadInfo = false
        formatBuilder.methodCount = 0
        formatBuilder.methodOffset = 0
        formatBuilder.tag = "SampleApp"
        // The builder was just created, so this checks its default strategy and adds a logcat
        // target only if it has none.
        if (formatBuilder.logStrategy == null) {
            formatBuilder.logStrategy = LogcatTarget()
        }
        val logFormat = LogFormat(formatBuilder)
        val logTarget = ForwardingLogTarget(logFormat)
        // Adds the formatter-backed target to the shared sink list held by Logs.
        Logs.INSTANCE.sinks.add(logTarget)
        // The elvis operator replaces only a null channel, so an empty channel string is passed on
        // unchanged.
        val channelCategory = UMUtils.getChannel(appContext)?:"default"
        // Logged-in users also send their at, ft and uid tokens; otherwise only the host key and
        // channel are used.
        if(LoginInfo.getInstance().isLogin){
            CommonParamsInit.initCommonParamsWithUser(
                HostManager.currentHost().headerFtbAesKey,
                LoginInfo.getInstance().at,
                LoginInfo.getInstance().ft,
                LoginInfo.getInstance().uid,
                channelCategory
            )
        }else{
            CommonParamsInit.initCommonParams(HostManager.currentHost().headerFtbAesKey,channelCategory)
        }



        // The request is enqueued with a callback, so ConfigPrefetchCallback handles the result
        // after initialize has moved on.
        ApiClient.getInstance().create(ConfigApi::class.java).fetchConfigInfo().enqueue(ConfigPrefetchCallback())

        getInt("config_navigation_bar_type", 0)
        ApiClient.getInstance().create(ConfigApi::class.java).fetchIconStyle().enqueue(NavBarTypeCallback())

        // Uses the current host's key, with a fallback set below.
        CommonParamsInit.encryptKey = HostManager.currentHost().encrypt_key
        // TextUtils.isEmpty is true for both null and "", so either case takes the fallback.
        if (TextUtils.isEmpty(CommonParamsInit.encryptKey)) {
            CommonParamsInit.encryptKey = "YOUR_ENCRYPT_KEY"
        }

        val deviceID = DeviceIdProvider.getDeviceId(appContext)
        val previousDeviceId = DeviceIdHolder.deviceId
        // Replaces the shared device id with the value just read from the provider.
        DeviceIdHolder.deviceId = deviceID


        Logger.debug = false
        Logger.tag = "SampleApp"
        UmengClient.init(Utils.getApp(), channelCategory, false)
        // The crash-report strategy tags reports with the provider's device id, Build.MODEL and
        // the same channel as analytics, and turns on ANR stack capture.
        val strategy: CrashReport.UserStrategy = CrashReport.UserStrategy(Utils.getApp())
        strategy.deviceID = DeviceIdProvider.getDeviceId(Utils.getApp())
        strategy.deviceModel = Build.MODEL
        strategy.appChannel = channelCategory
        // The delay is in milliseconds, so 20000 is 20 seconds.
        strategy.appReportDelay = 20000 //20s
        strategy.setEnableCatchAnrTrace(true)
        strategy.setEnableRecordAnrMainStack(true)

        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false, strategy)
        CrashReport.setIsDevelopmentDevice(Utils.getApp(), false)

        val ossManager=UPOSSManager.getInstance()
        ossManager.init(false)
        // 微信通信
        WXAPIFactory.createWXAPI(Utils.getApp(), null).registerApp("YOUR_WECHAT_APP_ID")

        // Maps each custom chat attachment class to the view holder class that renders it. Five
        // pairs are registered.
        MsgCustomizationRegistry.registerMessageViewHolder(CustomOrderAttachment::class.java, CustomOrderHolder::class.java)
        MsgCustomizationRegistry.registerMessageViewHolder(CustomProductAttachment::class.java, CustomProductHolder::class.java)
        MsgCustomizationRegistry.registerMessageViewHolder(CustomLogisticsAttachment::class.java, CustomLogisticsHolder::class.java)
        MsgCustomizationRegistry.registerMessageViewHolder(CustomGoodsAttachment::class.java, CustomGoodsHolder::class.java)
        MsgCustomizationRegistry.registerMessageViewHolder(CustomH5Attachment::class.java, CustomH5Holder::class.java)
    }

    override fun execute() {
    }
}
