/*
 * Starts the app's SDKs and startup plugins once the user has agreed, and separately configures
 * the customer-service chat SDK. initialize first does main-process-only work, then in every
 * process sets up the token observer on the event bus, one-key login and push. Finally it sorts
 * the registered startup plugins by their dependencies and runs them on a shared executor, with
 * main-thread plugins run inline. initQiyuService builds the chat options, keeps them in QiyuCache
 * and hands them to Unicorn. The agreement listeners call both, initialize first.
 */
package agreement

import android.content.Context
import android.net.Uri
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.qiyukf.unicorn.api.OnBotEventListener
import android.app.Application
import android.content.IntentFilter
import android.os.Looper
import android.system.ErrnoException
import android.system.Os
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.StringUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.manager.FBTrackerManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.getui.FabPushManager
import com.peldavio.net.receiver.NetStateReceiver
import com.peldavio.net.token.TokenEvent
import com.peldavio.oss.R
import com.peldavio.qiyu.customproduct.CustomProductCardParser
import com.peldavio.qiyu.helper.QiyuCache
import com.peldavio.qiyu.helper.QiyuGlideImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.SDKEvents
import app.assets.AssetConfig
import app.cache.startup.CacheVersionChecker
import app.push.PushMessageHandler
import app.plugin.PluginRegistry
import app.plugin.executor.ExecutorHolder
import app.plugin.graph.NodeState
import app.plugin.runner.InitTask
import app.async.AppInitializer as ApplicationPlugin
import app.async.LatchedTask as Plugin
import account.login.NoOpInitListener
import host.HostManager
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

object AppInitializer {
    @JvmStatic
    fun initialize(application: Application) {
        // Only the process named after the package runs this block, so other processes skip the
        // cache check, tracking, environment variable and network receiver.
        if (StringUtils.equals(
                ProcessUtils.getCurrentProcessName(),
                application.packageName
            )
        ) {
            // A new single-thread executor runs the cache version check away from the calling
            // thread; the executor itself is not kept.
            Executors.newSingleThreadExecutor().execute(CacheVersionChecker())
            //获取当前host
            val currentHost = HostManager.currentHost()
            //设置fb sdk serverUrl
            FBTrackerManager.setServerUrl(currentHost.fbTrackerRrl)
            // One tracking event is sent only when the collection switch reads 1 and the
            // route-parameter comparison returns false.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1
                && !RouteUtils.equalsParams(
                    "",
                    "eventId",
                    "",
                    "eventId",
                    "",
                    "0"
                )
            ) {
                val prefix = TrackerDataManager.prefix
                FBTrackerManager.track(TrackerDataManager.createTrackerBean(1, "", null))
            }

            // With the switch at 1, a router built for the event id gets a null payload and then
            // upload(1).
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val builderVolume =
                    RouteUtils.createRouter("", "eventId", "")
                builderVolume.payload = null
                builderVolume.upload(1)
            }
            try {
                // The third argument overwrites any existing value; an ErrnoException is rethrown
                // unchecked, which stops the rest of initialize.
                Os.setenv("HANLP_ROOT", "", true)
            } catch (e: ErrnoException) {
                throw RuntimeException(e)
            }
            val assets = Utils.getApp().assets
            val assetPath = AssetConfig.path
            val isConnected = NetStateReceiver.isConnected
            val filter = IntentFilter()
            // The receiver listens for both the app's own connectivity broadcast and the system
            // one.
            filter.addAction("com.peldavio.netmonitor.CONNECTIVITY_CHANGE")
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            val applicationContext = application.applicationContext
            // Double-checked locking on the class keeps one shared receiver instance even if two
            // threads arrive here together.
            if (NetStateReceiver.instance == null) {
                synchronized(NetStateReceiver::class.java) {
                    if (NetStateReceiver.instance == null) {
                        NetStateReceiver.instance = NetStateReceiver()
                    }
                }
            }
            // 2 = Context.RECEIVER_EXPORTED
            applicationContext.registerReceiver(NetStateReceiver.instance, filter, 2)
        }
        // init live event bus
        LiveEventBus.config()
        // observeForever binds the observer to no lifecycle, so token refresh and logout events
        // are handled for as long as the process lives.
        LiveEventBus.get("token_key", TokenEvent::class.java)
            .observeForever(tokenObserver as Observer<TokenEvent>)
        val oneKeyLoginManager = OneKeyLoginManager.getInstance()
        oneKeyLoginManager.setDebug(false)
        OneKeyLoginManager.getInstance().init(
            Utils.getApp(),
            "",
            NoOpInitListener()
        )
        //init push
        FabPushManager.init(
            Utils.getApp(),
            PushMessageHandler(),
            false
        )
        //init startup
        val pluginRegistry = PluginRegistry()
        pluginRegistry.plugins.add(ApplicationPlugin(application))
        // The plugin sort and the inline plugin runs must happen on the main thread; any other
        // thread throws here before any plugin is touched.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw RuntimeException("start方法必须在主线程调用")
        }
        System.currentTimeMillis()
        val plugins = pluginRegistry.plugins
        val pluginMap = pluginRegistry.pluginMap
        val dependentsMap = pluginRegistry.dependentsMap
        val sortedPlugins = ArrayList<Plugin>()
        val nodeStates = HashMap<Class<*>, NodeState>()
        val queue = ArrayDeque<Class<*>>()
        // 按依赖关系对插件做拓扑排序
        for (plugin in plugins) {
            // Plugins are keyed by class, so registering two plugins of the same class throws.
            if (nodeStates.containsKey(plugin.javaClass)) {
                throw RuntimeException("" + plugin.javaClass)
            }
            pluginMap[plugin.javaClass] = plugin
            nodeStates[plugin.javaClass] = NodeState()
            dependentsMap[plugin.javaClass] = ArrayList()
            // Only plugins whose new NodeState reports an in-degree of zero enter the queue, and
            // every dependents list starts empty here.
            if (nodeStates[plugin.javaClass]!!.inDegree == 0) {
                queue.offer(plugin.javaClass)
            }
        }
        // Each plugin taken from the queue lowers the in-degree of its dependents, and a dependent
        // is queued when its count reaches zero, so each plugin is placed after those it depends
        // on.
        while (!queue.isEmpty()) {
            val pluginClass = queue.poll()
            sortedPlugins.add(pluginMap[pluginClass]!!)
            for (dependent in dependentsMap[pluginClass]!!) {
                nodeStates[dependent]!!.inDegree = nodeStates[dependent]!!.inDegree - 1
                if (nodeStates[dependent]!!.inDegree == 0) {
                    queue.offer(dependent)
                }
            }
        }
        // A plugin left unsorted, for example one inside a dependency cycle, makes the counts
        // differ and aborts startup.
        if (sortedPlugins.size != plugins.size) {
            throw RuntimeException("")
        }
        pluginRegistry.sortedPlugins = sortedPlugins
        // Every sorted plugin is prepared in dependency order and then added to the async list.
        for (plugin in sortedPlugins) {
            plugin.prepare()
            pluginRegistry.asyncPlugins.add(plugin)
        }
        CountDownLatch(pluginRegistry.awaitCount.get())
        for (plugin in pluginRegistry.asyncPlugins) {
            // The executor holder is created lazily with the same double-checked pattern, so all
            // plugins share one executor.
            if (ExecutorHolder.instance == null) {
                synchronized(ExecutorHolder::class.java) {
                    if (ExecutorHolder.instance == null) {
                        ExecutorHolder.instance = ExecutorHolder()
                    }
                }
            }
            // Each plugin runs wrapped in an InitTask that also receives the registry.
            ExecutorHolder.instance!!.executor.execute(InitTask(plugin, pluginRegistry))
        }
        for (plugin in pluginRegistry.mainThreadPlugins) {
            // Main-thread plugins run synchronously on this thread, after all async ones have been
            // handed to the executor.
            InitTask(plugin, pluginRegistry).run()
        }
    }

    @JvmStatic
    fun initQiyuService() {
        val application = Utils.getApp()
        val ysfOptions = YSFOptions()
        StatusBarNotificationConfig().apply {
            ysfOptions.statusBarNotificationConfig = this
            // Chat notifications use the app icon, show only the app name as the title and open
            // MainActivity when tapped.
            notificationSmallIconId = R.mipmap.icon
            titleOnlyShowAppName = true
            notificationExtraType = NotificationExtraTypeEnum.MESSAGE
            notificationEntrance = MainActivity::class.java
        }
        ysfOptions.onBotEventListener = object : OnBotEventListener() { // 机器人事件处理接口
            // A link tapped in a robot reply opens in the app.
            override fun onUrlClick(context: Context, url: String): Boolean {
                DeepLinkDispatcher.handleUri(context, Uri.parse(url))
                return true
            }
        }
        ysfOptions.onMessageItemClickListener = androidx.compose.ui.platform.ChatLinkClickListener() // 点击事件处理接口
        val sdkEvents = SDKEvents()
        ysfOptions.sdkEvents = sdkEvents
        sdkEvents.eventProcessFactory = androidx.recyclerview.widget.StatelessListener() //自定义消息事件
        ysfOptions.customProductParser = CustomProductCardParser.getInstance() // 商品条目内容修改
        // Stored in QiyuCache so other code can reach the same options after configuration.
        QiyuCache.ysfOptions = ysfOptions
        Unicorn.config(application, "", ysfOptions, QiyuGlideImageLoader(Utils.getApp()))
    }

    /**
     * Type 0 selects the token-event branch of TokenEventObserver, and initialize registers this
     * single instance with the event bus.
     */
    @JvmField
    val tokenObserver = TokenEventObserver(0)

}
