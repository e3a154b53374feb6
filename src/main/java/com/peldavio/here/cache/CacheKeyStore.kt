/*
 * Saves a string value through putString and, the first time a key is seen, adds it to the
 * in-memory keys list and writes the whole list under "cache_keys" in MMKV as marshalled Parcel
 * bytes. While keys is null, the value is still saved but the key is neither recorded nor
 * persisted.
 */
package com.peldavio.here.cache

import android.os.Parcel
import app.cache.putString
import app.storage.MmkvStore

object CacheKeyStore {

    @JvmField
    var keys: ArrayList<KeyData>? = null

    fun storeEntry(key: String, data: String) {
        putString(key, data)

        var found = false
        // A linear scan over the list, so a key that is already present is never added twice.
        for (i in keys.orEmpty()) {
            if (i.key == key) {
                found = true
                break
            }
        }

        if (!found) {
            val list = keys
            if (list != null) {
                list.add(KeyData(key))
                // Persist the key list as a marshalled parcel
                val store = MmkvStore.get()
                val parcel = Parcel.obtain()
                parcel.setDataPosition(0)
                if (list.isNotEmpty()) {
                    parcel.writeTypedList(list)
                }
                val result = parcel.marshall()
                // The parcel can be recycled here because marshall has already returned its bytes.
                parcel.recycle()
                store.mmkv.encode("cache_keys", result)
            }
        }
    }

}
