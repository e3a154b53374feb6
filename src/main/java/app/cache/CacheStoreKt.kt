/*
 * Gives typed read and write helpers over the shared MMKV instance from MmkvStore, all addressed
 * by a string key. Writes go through MmkvStore.put with the value first and the key second, while
 * reads decode straight from MmkvStore.get().mmkv. A Parcelable list is kept as raw bytes and
 * rebuilt by unmarshalling them into a Parcel.
 */
@file:JvmName("CacheStoreKt")

package app.cache

import android.os.Parcel
import android.os.Parcelable
import app.storage.MmkvStore

    /**
     * A missing key returns an empty list, not null, even though the return type allows null.
     */
    fun <T : Parcelable> getParcelableList(key: String, creator: Parcelable.Creator<T>): List<T>? {
        val bytes = MmkvStore.get().mmkv.decodeBytes(key, null)
        val list: List<T>
        if (bytes == null) {
            list = emptyList()
        } else {
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            val items = ArrayList<T>()
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before readTypedList.
            parcel.setDataPosition(0)
            parcel.readTypedList(items, creator)
            // The Parcel is returned to the pool only after the items are read into the list.
            parcel.recycle()
            list = items
        }
        return list
    }
    fun getString(key: String): String = decodeString(key)
    fun putString(key: String, string: String) {
        MmkvStore.get().put(string , key)
    }
    fun putBoolean(key: String, boolean: Boolean) {
        MmkvStore.get().put(boolean , key)
    }
    fun getBoolean(key: String, default: Boolean): Boolean {
        return MmkvStore.get().mmkv.decodeBool(key, default)
    }
    fun remove(key:String){
        MmkvStore.get().mmkv.removeValueForKey(key)
    }
    /**
     * Any exception while reading is printed and the empty string is returned. The store is synced
     * after each successful read.
     */
    fun decodeString(key: String): String {
        val mmkv = MmkvStore.get().mmkv
        var value = ""
        try {
            // 过长的 key 直接返回默认值
            if (key.length > 2000000) {
                return value
            }
            value = mmkv.decodeString(key)
            mmkv.sync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }
    /**
     * Unlike the other put helpers here, this one takes the value before the key.
     */
    fun putInt(value: Int, key: String) {
        MmkvStore.get().put(value, key)
    }
    fun getInt(key: String, default: Int): Int {
        val mmkv = MmkvStore.get().mmkv
        val value: Any = default
        // value always holds the Int default, so only the else branch runs. For example,
        // getInt("k", 5) with nothing stored returns 5 from decodeInt.
        val result: Any? = when (value) {
            is Boolean -> mmkv.decodeBool(key, value)
            is ByteArray -> mmkv.decodeBytes(key, value)
            is Double -> mmkv.decodeDouble(key, default.toDouble())
            is Float -> mmkv.decodeFloat(key, default.toFloat())
            else -> mmkv.decodeInt(key, default)
        }
        return ((if (result is Int) result else value) as Number).toInt()
    }
    fun getParcelable(clazz:Class<*>,key: String): Parcelable? {
        return  MmkvStore.get().mmkv.decodeParcelable(key, clazz as Class<Parcelable>)
    }
    fun putParcelable(key :String,element:Parcelable){
        return  MmkvStore.get().put(element, key)
    }
