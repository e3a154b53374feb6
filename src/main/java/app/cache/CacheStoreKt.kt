package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.storage.MmkvFactory

object CacheStore {
    @JvmStatic
    fun <T : Parcelable> getParcelableList(key: String, creator: Parcelable.Creator<T>): List<T>? {
        val bytes = MmkvFactory.get().mmkv.decodeBytes(key, null)
        val list: List<T>
        if (bytes == null) {
            list = emptyList()
        } else {
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            val items = ArrayList<T>()
            // unmarshall leaves the position at the end of the data, so it is reset to 0 before
            // readTypedList.
            parcel.setDataPosition(0)
            parcel.readTypedList(items, creator)
            // Items already read into the list stay valid after the parcel goes back to the pool.
            parcel.recycle()
            list = items
        }
        return list
    }
    @JvmStatic
    fun getString(key: String): String = decodeString(key)
    @JvmStatic
    fun putString(key: String, string: String) {
        // put takes the value first and the key second.
        MmkvFactory.get().put(string , key)
    }
    @JvmStatic
    fun putBoolean(key: String, boolean: Boolean) {
        MmkvFactory.get().put(boolean , key)
    }
    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean {
        return MmkvFactory.get().mmkv.decodeBool(key, default)
    }
    @JvmStatic
    fun remove(key:String){
        MmkvFactory.get().mmkv.removeValueForKey(key)
    }
    @JvmStatic
    fun decodeString(key: String): String {
        val mmkv = MmkvFactory.get().mmkv
        var value = ""
        try {
            // 过长的 key 直接返回默认值
            if (key.length > 2000000) {
                return value
            }
            value = mmkv.decodeString(key)
            mmkv.y()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }
    @JvmStatic
    fun putInt(value: Int, key: String) {
        MmkvFactory.get().put(value, key)
    }
    @JvmStatic
    fun getInt(key: String, default: Int): Int {
        val mmkv = MmkvFactory.get().mmkv
        val value: Any = default
        val result: Any? = when (value) {
            is Boolean -> mmkv.decodeBool(key, value)
            is ByteArray -> mmkv.decodeBytes(key, value)
            is Double -> mmkv.decodeDouble(key, default.toDouble())
            is Float -> mmkv.decodeFloat(key, default.toFloat())
            else -> mmkv.f(default, key)
        }
        // A result that is not an Int falls back to default.
        return ((if (result is Int) result else value) as Number).toInt()
    }
    @JvmStatic
    fun getParcelable(clazz:Class<*>,key: String): Parcelable? {
        return  MmkvFactory.get().mmkv.h(clazz, key)
    }
    @JvmStatic
    fun putParcelable(key :String,element:Parcelable){
        return  MmkvFactory.get().put(element, key)
    }
}
