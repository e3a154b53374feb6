package network

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.peldavio.net.utils.NetUtils

/**
 * Whether the device has a usable network (Wi-Fi, cellular or Ethernet). Without a context the
 * application's is used.
 */
object NetworkUtils2 {

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val ctx = context ?: Utils.getApp() ?: return false
        return try {
            NetUtils.isNetworkConnected(ctx)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun isConnected(): Boolean = isConnected(null)
}
