package network

import log.Logger
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

/**
 * Event listener of the app's OkHttp client: logs how long each call took, and why it failed.
 */
class CallTimingListener : EventListener() {

    private var startTime = 0L

    override fun callStart(call: Call) {
        startTime = System.currentTimeMillis()
    }

    override fun callEnd(call: Call) {
        Logger.d("OkHttp", "${call.request().url} ${System.currentTimeMillis() - startTime}ms")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Logger.d("OkHttp", "${call.request().url} failed after ${System.currentTimeMillis() - startTime}ms: $ioe")
    }
}
