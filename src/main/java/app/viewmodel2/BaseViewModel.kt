/*
 * Base view model that fills its LiveData either from a local cache or from the network. fetchData
 * always shows cached data first and then calls handleResponse only when the device is connected.
 * fetchDataWithCache takes exactly one of the two paths. Subclasses override requestCacheData and
 * requestNetData to do the work. The companion stores objects as Gson JSON under a key and reads
 * them back.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.peldavio.here.cache.CacheKeyStore
import app.cache.decodeString
import app.util4.GsonUtils
import network.NetworkUtils2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject

/**
 * viewmodel基类
 */

abstract class BaseViewModel<T> : ViewModel() {

    /**
     * data, state and error all share T, so a subclass posts values of the same type to each one.
     */
    val data = MutableLiveData<T>()

    val state = MutableLiveData<T>()

    val error = MutableLiveData<T>()

    /**
     * 异常处理类
     */
    val exceptionHandler = CoroutineErrorHandler()

    /**
     * 展示本地数据
     */
    open fun showLocalData() {
        requestCacheData()
    }

    /**
     * 处理网络请求结果
     */
    open fun handleResponse(json: JSONObject?) {
        requestNetData(json)
    }

    /**
     * 读取缓存数据 (what showLocalData shows unless a subclass overrides it)
     */
    open fun requestCacheData() {
    }

    /**
     * 请求网络数据 (what handleResponse runs unless a subclass overrides it)
     */
    open fun requestNetData(json: JSONObject?) {
    }

    /**
     * 请求数据
     */
    fun fetchData(json: JSONObject?) {
        // The cache is shown even when offline; the network path runs only if NetworkUtils2
        // reports a connection.
        showLocalData()
        if (NetworkUtils2.isConnected(Utils.getApp())) {
            handleResponse(json)

        }
    }

    fun fetchDataWithCache(json: JSONObject?, showLocal: Boolean) {
        // Connected with showLocal=false calls the network only; offline, or showLocal=true, shows
        // the cache only.
        if (NetworkUtils2.isConnected(Utils.getApp()) && !showLocal) {
            handleResponse(json)
        } else {
            showLocalData()
        }
    }

    /**
     * Keyed by CoroutineExceptionHandler, so it can be added to a coroutine context as its
     * exception handler.
     */
    class CoroutineErrorHandler(
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    companion object {
        @JvmStatic
        fun saveCache(any: Any?, key: String) {
            val msg: String = GsonUtils.toJson(any)
            // If serialising gives an empty string, nothing is stored and any older entry is kept.
            if (msg.isNotEmpty()) {
                CacheKeyStore.storeEntry(key, msg)
            }
        }

        @JvmStatic
        fun loadCache(clazz: Class<*>, key: String): Any? {
            val message: String = decodeString(key)
            // An empty stored string returns null. Otherwise the caller must cast the Any? result
            // to clazz.
            if (message.isNotEmpty()) {
                return GsonUtils.fromJson(clazz, message)
            }
            return null
        }
    }
}
