/*
 * Runs app-wide setup at startup: it opens MMKV storage and wipes it past a size cap, then reads
 * two agreement flags from SharedPreferences. Only in the main process does it configure the
 * shared HTTP client, refresh styles, lifecycle and foreground tracking, host-derived config,
 * routing and push pre-init. The agreement flags gate the rest. Full AppInitializer setup runs
 * only in the main process when both flags are true. Otherwise Umeng is pre-initialized in
 * whichever process is starting.
 */
package com.peldavio.fabrique.app

import android.app.Application
import agreement.AppInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.getui.FabPushManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.umeng.UmengClient
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import host.HostManager
import kotlin.jvm.internal.Ref
import app.lifecycle.ActivityLifecycleTracker
import app.lifecycle.ForegroundTracker
import app.lifecycle.PageTrackerCallback
import app.network.ApiClient
import app.network.CommonParamInterceptor
import network.CallTimingListener
import network.NetworkLogger
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import player.PlayerManager
import refresh.ClassicsFooterCreator
import refresh.ClassicsHeaderCreator
import router.RouterInitializer
import app.router.Router
import app.util2.AgreementConfig
import app.util2.ForegroundCounter
import app.util2.ActivityLifecycleTracker as ForegroundCounterCallbacks

class FabriqueApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // 初始化 mmkv
        MMKV.initialize(this)
        // Over 300,000,000 bytes the whole default store is cleared; the !! throws if defaultMMKV
        // returns null.
        if (MMKV.defaultMMKV()!!.totalSize() > 300000000) {
            //当mmkv大于300M时清空本地数据
            MMKV.defaultMMKV()!!.clearAll()
        }
        // Both flags default to false, so a fresh install counts as not yet agreed.
        val showAgreement = SPUtils.getInstance().getBoolean("show_agreement", false)
        val showUpdateAgreement = SPUtils.getInstance().getBoolean("show_update_agreement", false)
        //初始主进程
        if (StringUtils.equals(ProcessUtils.getCurrentProcessName(), packageName)) {
            // 初始化网络请求
            ApiClient.baseUrl = HostManager.currentHost().getAppHostUrl()
            // With isDebug forced false here, the check below is false and the body-logging
            // interceptor is not added.
            ApiClient.isDebug = false
            val builder = ApiClient.okHttpBuilder
            val timeout = ApiClient.timeout
            builder.connectTimeout(timeout, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(30L, TimeUnit.SECONDS)
            builder.eventListener(CallTimingListener())
            builder.addInterceptor(CommonParamInterceptor())
            val loggingInterceptor = HttpLoggingInterceptor(NetworkLogger())
            if (ApiClient.isDebug) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addNetworkInterceptor(loggingInterceptor)
            }
            ApiClient.gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            ApiClient.timeout = 30L
            //下拉刷新库统一样式设置
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(ClassicsHeaderCreator())
            SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator())
            registerActivityLifecycleCallbacks(PlayerManager.getInstance())
            // A mutable boolean that starts false and is shared with ForegroundTracker, which
            // receives the app status change callbacks.
            val isForeground = Ref.BooleanRef()
            AppUtils.registerAppStatusChangedListener(ForegroundTracker(isForeground))
            val counter = ForegroundCounter.Holder.INSTANCE
            // Guarding on initialized keeps the lifecycle callbacks from being registered twice
            // and keeps an existing listener list from being replaced.
            if (!counter.initialized) {
                counter.listeners = CopyOnWriteArrayList<ForegroundCounter.ForegroundListener>()
                (applicationContext as Application).registerActivityLifecycleCallbacks(ForegroundCounterCallbacks())
                counter.initialized = true
            }
            val pageTracker = PageTrackerCallback()
            if (!counter.listeners.contains(pageTracker)) {
                counter.listeners.add(pageTracker)
            }
            registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
            run {
                AgreementConfig.baseUrl = HostManager.currentHost().getAppHostUrl()
                HostManager.currentHost().getBuglyId()
                AgreementConfig.sessionToken = HostManager.currentHost().getFabRuleUrl()
                AgreementConfig.deviceId = HostManager.currentHost().getPointRuleUrl()
            }
            // also assigns Router.sRouterImp before init runs, so the router implementation is set
            // even while init is still in progress.
            RouterInitializer().also { Router.sRouterImp = it }.init(this)
            // 初始化个推
            FabPushManager.preInit(this)
            //隐私协议后初始化
            if (showAgreement && showUpdateAgreement) {
                // This runs only when both flags are true; either flag alone is not enough.
                AppInitializer.initialize(this)
                AppInitializer.initQiyuService()
            }
        }
        //隐私协议未同意时预初始化友盟
        if (!showAgreement || !showUpdateAgreement) {
            // This sits outside the main-process check, so it runs in any process where either
            // flag is still false.
            UmengClient.preInit(this)
        }
    }
}
