package app.click2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Toast helper. show takes a context and a text (and optionally a duration), a string resource,
 * or a text and a flag (true shows the toast for the long duration). A null or empty text shows
 * nothing. Toasts are always shown on the main thread.
 */
object ToastUtils2 {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun showNow(context: Context?, text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val ctx = (context ?: Utils.getApp())?.applicationContext ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(ctx, text, duration).show() }
        }
    }

    private fun showResNow(resId: Int, duration: Int) {
        val ctx = Utils.getApp() ?: return
        showNow(ctx, ctx.getString(resId), duration)
    }

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) = showNow(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context?, text: CharSequence?, duration: Int) = showNow(context, text, duration)

    @JvmStatic
    fun show(resId: Int) = showResNow(resId, Toast.LENGTH_SHORT)

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, isLong: Boolean = false) =
        showNow(null, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
}
