/*
 * Turns change notices from the external images store into a check of the changed image's name and
 * path. startListen registers one observer, and only while none is held. It also ties
 * unregistering to the activity's destroy. stopListen unregisters the observer and drops it, so a
 * later startListen can register again.
 */
package helper

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peldavio.mall.R

/**
 * Watches for screenshots taken while a goods page is open: a new image whose name or path holds
 * "screenshot" shows the page's screenshot panel (cl_screen_shot). Listening stops when the page
 * is destroyed.
 */
class ScreenShotHelper(private val activity: ComponentActivity) {

    /** The goods the page shows; the panel is offered only while it is set. */
    var spuId: String = ""

    private var observer: ContentObserver? = null

    fun startListen(spuId: String) {
        this.spuId = spuId
        // A repeat call while already listening keeps the first registration and only replaces
        // spuId.
        if (observer != null) return
        // The main-looper Handler delivers onChange on the main thread, so showPanel can touch
        // views directly.
        val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                if (isScreenShot(uri)) showPanel()
            }
        }
        observer = contentObserver
        try {
            activity.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
            )
        } catch (e: SecurityException) {
            observer = null
            return
        }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopListen()
            }
        })
    }

    fun stopListen() {
        observer?.let { activity.contentResolver.unregisterContentObserver(it) }
        observer = null
    }

    private fun isScreenShot(uri: Uri?): Boolean {
        if (uri == null) return false
        // Column 0 is the display name and column 1 the file path, in that order.
        val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
        return try {
            activity.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return@use false
                // Null columns count as empty, so a row with neither value matches nothing.
                val name = cursor.getString(0) ?: ""
                val path = cursor.getString(1) ?: ""
                // Case is ignored, so both Screenshot_1.png and a path under screenshots/ match.
                name.contains("screenshot", true) || path.contains("screenshot", true)
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    private fun showPanel() {
        // If spuId is empty, no goods was set, and a finishing page shows no panel.
        if (spuId.isEmpty() || activity.isFinishing) return
        activity.findViewById<View>(R.id.cl_screen_shot)?.visibility = View.VISIBLE
    }
}
