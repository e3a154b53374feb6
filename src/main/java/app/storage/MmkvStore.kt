package app.storage

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

class MmkvStore(val mmkv: MMKV) {

    companion object {

        private val cache = mutableMapOf<String, WeakReference<MmkvStore>>()

        /**
         * Stores are reused per bucket name. The weak reference lets an unused store be collected
         * and rebuilt on the next call.
         */
        @JvmStatic fun get(): MmkvStore = Holder.instance.let { bucket ->
            // Lock to avoid issues caused by multiple threads
            synchronized(MmkvStore::class) {
                cache[bucket.name]?.get() ?: run {
                    // When the default bucket named "global", only using MMKV's default instance
                    // instead of creating with an ID.
                    val mmkv = if (bucket.name == BucketName().name) {
                        // The default instance
                        MMKV.defaultMMKV()
                    } else {
                        // A custom instance with the bucket name as its ID
                        MMKV.mmkvWithID(bucket.name)
                    }

                    MmkvStore(mmkv).also {
                        cache[bucket.name] = WeakReference(it)
                    }
                }
            }
        }
    }

    /** Put the [value] into the cache with the key. */
    fun put(value: Any?, key: String) {
        mmkv.run {
            // Null and any unlisted type match no branch, so nothing is written for them.
            when (value) {
                is Boolean -> encode(key, value)
                is Int -> encode(key, value)
                is Double -> encode(key, value)
                is Float -> encode(key, value)
                is Long -> encode(key, value)
                is String -> encode(key, value)
                is Parcelable -> encode(key, value)
                is ByteArray -> encode(key, value)
            }
        }
    }
}
