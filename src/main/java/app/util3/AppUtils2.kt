package app.util3

import app.net.AppHelper
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.c0_2
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import java.io.Closeable
import java.io.IOException
import n.e_2

object AppUtils2 {

    /**
     * Synchronized on AppUtils2, so concurrent uploads save one at a time.
     */
    @JvmStatic
    @Synchronized
    fun uploadUmid(context: Context?, umidToken: String?) {
        if (!AppHelper.isBlank("xxxwww_v2") && !AppHelper.isBlank("umidtk") && context != null) {
            // A null context skips the save, and any Throwable from encryption or saving is
            // swallowed.
            try {
                val encryptTxt = c0_2.c(c0_2.b(), umidToken)
                val params = HashMap<String, String>()
                params["umidtk"] = encryptTxt
                KeyValueStore.save(context, "xxxwww_v2", params)
            } catch (e: Throwable) {
                return
            }
        }
    }

    /**
     * 依次用 [transform] 转换 [root] 的每个子节点，把结果按相同下标写入 [results]
     * （下标超出 [results] 当前大小时追加）。
     */
    @JvmStatic
    fun mapChildrenInPlace(
        root: LayoutNode,
        results: e_2<Any>,
        transform: (node: LayoutNode) -> Any,
    ) {
        val set = root.o()
        val size = set.c
        // This guard keeps the do-while from reading index 0 when there are no children, so
        // transform never runs then.
        if (size > 0) {
            val list = set.a
            var idx = 0
            do {
                val node: LayoutNode = list[idx] as LayoutNode
                if (results.c <= idx) {
                    results.b(transform(node))
                } else {
                    val child = transform(node)
                    results.a[idx] = child
                }
            } while (++idx < size)
        }
        results.m(root.l().size, results.c)
    }

    /**
     * Only IOException is swallowed. A null receiver does nothing, and other exceptions still
     * propagate.
     */
    @JvmStatic
    fun Closeable?.closeQuietly(): Unit = try {
        this?.close()
    } catch (ignore: IOException) {
    }

    /**
     * Check if notifications are enabled for the current application.
     */
    @JvmStatic
    fun areNotificationsEnabled(): Boolean {
        val application: Application = Utils.getApp()
        return NotificationManagerCompat.from(application).areNotificationsEnabled()
    }

    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The settings action reads its target app from a package: URI.
        intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
        context.startActivity(intent)
    }

}
