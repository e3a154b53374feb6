/*
 * Registers two ContentObserver instances, one on the internal and one on the external images URI,
 * from startListen until stopListen. Each change reaches handleChange on the main looper through
 * handler; handleChange reads the newest row of the changed URI, tests it with isScreenShot and
 * passes a path to the listener once. startTime and lastPath are the state these calls share, and
 * startListen resets both.
 */
package screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new screenshots while listening is started, and hands the file
 * path of each one to the listener. An image counts as a screenshot when its path or name holds
 * one of the usual screenshot words and it was added within the last 10 seconds.
 */
class MediaHelper(context: Context) {

    interface MediaListener {
        fun onScreenShot(picPath: String)
    }

    private val appContext = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    /**
     * May be null or replaced at any time; a screenshot found while it is null is dropped, yet
     * lastPath still records it.
     */
    private var listener: MediaListener? = null
    /**
     * The last path reported, so repeated notifications for the same newest image give one
     * callback.
     */
    private var lastPath: String? = null
    private var startTime = 0L

    private val internalObserver = MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI)
    private val externalObserver = MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

    fun setListener(listener: MediaListener?) {
        this.listener = listener
    }

    fun startListen() {
        // Images added before this moment fail isScreenShot, so pictures already in the gallery
        // are never reported.
        startTime = System.currentTimeMillis()
        lastPath = null
        try {
            appContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver
            )
            appContext.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver
            )
        } catch (e: Exception) {
            // A failure is only printed; an observer registered before it stays registered.
            e.printStackTrace()
        }
    }

    fun stopListen() {
        try {
            appContext.contentResolver.unregisterContentObserver(internalObserver)
            appContext.contentResolver.unregisterContentObserver(externalObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleChange(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED)
        try {
            // Rows come newest first, so each change examines only the latest addition to that
            // URI.
            appContext.contentResolver.query(
                uri, projection, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
            )?.use { cursor ->
                if (!cursor.moveToFirst()) return
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)) ?: return
                // DATE_ADDED holds seconds; times 1000 gives milliseconds, comparable with
                // startTime and currentTimeMillis.
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000
                if (isScreenShot(path, dateAdded) && path != lastPath) {
                    lastPath = path
                    listener?.onScreenShot(path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isScreenShot(path: String, dateAdded: Long): Boolean {
        // Example: listening started at 0 ms and now is 15000 ms. An image added at 3000 ms is
        // 12000 ms old and rejected; one added at 8000 ms is 7000 ms old and passes if a keyword
        // matches.
        if (dateAdded < startTime || System.currentTimeMillis() - dateAdded > 10_000L) return false
        val lower = path.lowercase()
        return KEYWORDS.any { lower.contains(it) }
    }

    private inner class MediaObserver(private val uri: Uri) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            handleChange(uri)
        }
    }

    companion object {
        private val KEYWORDS = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"
        )
    }
}
