package app.ui.callback

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/**
 * Loads font resources through ResourcesCompat. A font that cannot be loaded gives null.
 */
object FontUtil {

    /**
     * Told once, with the loaded typeface or with the reason the load failed.
     */
    abstract class FontLoadCallback : ResourcesCompat.FontCallback() {
        abstract fun onFailed(reason: Int)

        abstract fun onLoaded(typeface: Typeface)

        fun callbackFail(reason: Int) = onFailed(reason)

        override fun onFontRetrievalFailed(reason: Int) = onFailed(reason)

        override fun onFontRetrieved(typeface: Typeface) = onLoaded(typeface)
    }

    @JvmStatic
    fun getFont(fontResId: Int, context: Context?): Typeface? {
        if (context == null) return null
        return try {
            ResourcesCompat.getFont(context, fontResId)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getTypeface(fontResId: Int, context: Context?): Typeface? = getFont(fontResId, context)

    @JvmStatic
    fun loadFont(fontResId: Int, context: Context?): Typeface? = getFont(fontResId, context)

    /**
     * Loads the font into [value]'s style and tells [callback] the result on the calling thread.
     */
    @JvmStatic
    fun loadFont(
        context: Context,
        fontResId: Int,
        value: TypedValue,
        style: Int,
        callback: FontLoadCallback,
        isRequestFromLayoutInflator: Boolean
    ) {
        ResourcesCompat.getFont(context, fontResId, value, style, callback)
    }
}
