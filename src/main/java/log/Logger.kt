package log

import android.util.Log
import logging.Logs

/**
 * The app's log calls. Each message goes to logcat and to the sinks of logging.Logs; a null
 * tag takes the default tag. Debug messages are dropped while debug is off.
 */
object Logger {

    /** Whether debug messages are written. */
    @JvmField
    var debug: Boolean = true

    /** The tag of messages given without one. */
    @JvmField
    var tag: String = "Fabrique"

    private fun write(priority: Int, tag: String?, msg: String?) {
        if (priority == Log.DEBUG && !debug) return
        val t = if (tag.isNullOrEmpty()) this.tag else tag
        try {
            Log.println(priority, t, msg ?: "")
        } catch (e: RuntimeException) {
            // logcat is absent on a plain JVM
        }
        Logs.INSTANCE.dispatch(priority, t, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun d(msg: String?) = write(Log.DEBUG, null, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun info(msg: String?) = write(Log.INFO, null, msg)

    @JvmStatic
    fun error(tag: String?, msg: String?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(msg: String?) = write(Log.ERROR, null, msg)
}
