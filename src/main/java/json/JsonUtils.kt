package json

import app.util4.GsonUtils

/** JSON text to and from objects, through the app's shared Gson ([GsonUtils]). */
object JsonUtils {

    @JvmStatic
    fun toJson(obj: Any?): String? = GsonUtils.toJson(obj)

    /** Parses a JSON array into a list of [cls]; text that is no array gives an empty list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonList(cls: Class<T>, json: String?): ArrayList<T> =
        GsonUtils.fromJsonList(cls, json) as ArrayList<T>

    /** The same as [fromJsonList]. */
    @JvmStatic
    fun <T> parseArray(cls: Class<T>, json: String?): ArrayList<T> = fromJsonList(cls, json)
}
