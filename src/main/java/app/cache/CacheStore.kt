/*
 * Forwards each call to the top-level functions of package app.cache and holds no state of its
 * own. Every member is marked @JvmStatic, so Java code calls CacheStore.getString(...) directly
 * instead of going through INSTANCE.
 */
package app.cache

import android.os.Parcelable

/**
 * The app's key-value store (app.cache's functions) as one object, for callers that name it.
 */
object CacheStore {
    /**
     * getString and decodeString are one read under two names; getString delegates to
     * decodeString.
     */
    @JvmStatic
    fun getString(key: String): String = decodeString(key)

    @JvmStatic
    fun decodeString(key: String): String = app.cache.decodeString(key)

    /** Stores the text; null removes the key. */
    @JvmStatic
    fun putString(key: String, value: String?) {
        // A null value deletes the key rather than storing anything.
        if (value == null) app.cache.remove(key) else app.cache.putString(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = app.cache.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = app.cache.putBoolean(key, value)

    @JvmStatic
    fun getInt(key: String, default: Int): Int = app.cache.getInt(key, default)

    /**
     * Note the order here: the value comes first, then the key, unlike putString and putBoolean.
     */
    @JvmStatic
    fun putInt(value: Int, key: String) = app.cache.putInt(value, key)

    @JvmStatic
    fun remove(key: String) = app.cache.remove(key)

    @JvmStatic
    fun getParcelable(clazz: Class<*>, key: String): Parcelable? = app.cache.getParcelable(clazz, key)

    /** The stored object of the class, or null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getObject(clazz: Class<T>, key: String): T? = app.cache.getParcelable(clazz, key) as T?

    @JvmStatic
    fun get(clazz: Class<*>, key: String): Parcelable? = app.cache.getParcelable(clazz, key)

    @JvmStatic
    fun putParcelable(key: String, element: Parcelable) = app.cache.putParcelable(key, element)

    @JvmStatic
    fun <T : Parcelable> getList(key: String, creator: Parcelable.Creator<T>): List<T>? =
        app.cache.getParcelableList(key, creator)
}
