package app.network

import com.google.gson.Gson
import host.HostManager
import com.peldavio.net.factory.LiveDataCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's Retrofit client. The application sets baseUrl, the timeouts and the interceptors on
 * okHttpBuilder before the first request; the OkHttp client is built from it on first use and
 * shared by every Retrofit, one per base url.
 */
object ApiClient {

    /** Base url of the app's backend, ending in "/". */
    @JvmStatic
    var baseUrl: String = ""

    @JvmStatic
    val sBaseUrl: String
        get() = baseUrl

    @JvmStatic
    var isDebug: Boolean = false

    /** Connect timeout in seconds. */
    @JvmStatic
    var timeout: Long = 30L

    @JvmStatic
    var gson: Gson = Gson()

    @JvmStatic
    val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    private val okHttpClient: OkHttpClient by lazy { okHttpBuilder.build() }

    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    @JvmStatic
    fun getInstance(): ApiClient = this

    /** The Retrofit for the app's backend: baseUrl, or the current host's while it is unset. */
    @JvmStatic
    fun getRetrofit(): Retrofit = getRetrofit(baseUrl.ifEmpty { HostManager.currentHost().getAppHostUrl() })

    /** The Retrofit for the given base url. */
    @JvmStatic
    fun getRetrofit(url: String?): Retrofit {
        val key = url ?: ""
        return retrofits.getOrPut(key) {
            Retrofit.Builder()
                .baseUrl(key)
                .client(okHttpClient)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }

    /** An implementation of the API interface on the app's backend. */
    fun <T> create(service: Class<T>): T = getRetrofit().create(service)
}
