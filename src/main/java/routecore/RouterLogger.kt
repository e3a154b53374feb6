package routecore

import android.util.Log

/** Writes the router's messages to the log under one tag. */
class RouterLogger {

    fun logInfo(message: String = "") {
        Log.i(TAG, message)
    }

    fun logWarning(message: String = "") {
        Log.w(TAG, message)
    }

    companion object {
        const val TAG = "ARouter::"
    }
}
