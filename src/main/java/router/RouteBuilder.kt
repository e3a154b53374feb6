package router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import java.io.Serializable

/**
 * One navigation request: the route path, the extras that go with it, the intent flags and, for
 * a result, the request code. The navigate calls hand it to [handler], which resolves
 * the path and starts the page. Without a context the page starts from the top activity, or
 * else from the application.
 *
 * Int values are put value first and key second (withInt(1, "from")); every other value key
 * first. Values that a Bundle cannot hold are put as their JSON text.
 */
class RouteBuilder(val handler: EventRouteHandler?) {

    @JvmField
    var path: String? = null

    @JvmField
    var extras: Bundle? = null

    @JvmField
    var flags: Int = 0

    @JvmField
    var options: ActivityOptionsCompat? = null

    @JvmField
    var requestCode: Int = -1

    @JvmField
    var context: Context? = null

    /** The flag that the last navigate call was given. */
    @JvmField
    var navigateFlag: Boolean = false

    /** The extras, made on first use. */
    fun ensureExtras(): Bundle = extras ?: Bundle().also { extras = it }

    /** Starts the page in a new task (for a start from outside an activity). */
    fun newTask(): RouteBuilder {
        flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        return this
    }

    fun withString(key: String, value: String?): RouteBuilder {
        ensureExtras().putString(key, value)
        return this
    }

    fun withInt(value: Int, key: String): RouteBuilder {
        ensureExtras().putInt(key, value)
        return this
    }

    fun setFlag(flag: Int): RouteBuilder {
        flags = flag
        return this
    }

    /** Puts any value under [key], in the form that a Bundle holds for its type. */
    fun withObject(key: String, value: Any?): RouteBuilder {
        val bundle = ensureExtras()
        when (value) {
            null -> bundle.remove(key)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Array<*> -> if (value.isArrayOf<String>()) {
                @Suppress("UNCHECKED_CAST")
                bundle.putStringArray(key, value as Array<String>)
            } else {
                bundle.putSerializable(key, value)
            }
            is List<*> -> putList(bundle, key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, Gson().toJson(value))
        }
        return this
    }

    private fun putList(bundle: Bundle, key: String, value: List<*>) {
        when {
            value.all { it is String } ->
                bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
            value.all { it is Parcelable } ->
                bundle.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
            value.all { it == null || it is Serializable } ->
                bundle.putSerializable(key, ArrayList(value))
            else -> bundle.putString(key, Gson().toJson(value))
        }
    }

    /** Starts the page from [from], or from the top activity when it is null. */
    fun navigate(from: Context?) {
        context = from ?: ActivityUtils.getTopActivity() ?: Utils.getApp()
        handler?.buildPostcard(this)
    }

    @JvmOverloads
    fun navigate(flag: Boolean = false) {
        navigateFlag = flag
        navigate(null as Context?)
    }

    /** Starts the page for a result; the code is passed only when [activity] is an Activity. */
    fun startForResult(activity: Context?, requestCode: Int) {
        this.requestCode = requestCode
        navigate(activity)
    }
}
