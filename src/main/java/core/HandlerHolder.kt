package core

import android.os.Handler
import android.os.Looper

/**
 * One main-thread Handler that screens hand out through getHandler().
 */
object HandlerHolder {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
