package network

import log.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Where HttpLoggingInterceptor writes the requests and responses of the app's OkHttp client:
 * each line goes to the app's log under one tag.
 */
class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.d("OkHttp", message)
    }
}
