package res

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Colours and drawables by resource id, read against the application context. An unknown id
 * throws Resources.NotFoundException.
 */
object ResUtils {

    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(Utils.getApp(), colorRes)

    /** The same as [getColor]. */
    @JvmStatic
    fun getColorInt(colorRes: Int): Int = getColor(colorRes)

    /** The same as [getColor], under the name some callers give it. */
    @JvmStatic
    fun queryIntConfig(colorRes: Int): Int = getColor(colorRes)

    @JvmStatic
    fun getDrawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(Utils.getApp(), drawableRes)
}
