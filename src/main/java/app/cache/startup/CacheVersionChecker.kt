/*
 * Runs as a startup task: it fills CacheKeyStore.keys from the stored list, then compares the
 * stored version name with the running one. On a mismatch it removes the entry of each key with a
 * non-null name and stores the new version.
 */
package app.cache.startup

import app.cache.decodeString
import app.cache.getParcelableList
import app.cache.putString
import app.cache.remove
import com.blankj.utilcode.util.AppUtils
import com.peldavio.here.cache.CacheKeyStore
import com.peldavio.here.cache.KeyData

/**
 * Loads the stored cache keys and drops their entries when the app version has changed.
 */
class CacheVersionChecker : Runnable {

    override fun run() {
        // The safe cast leaves keys null when the stored list is not an ArrayList, and the removal
        // loop is then skipped.
        CacheKeyStore.keys = getParcelableList("cache_keys", KeyData.CREATOR) as? ArrayList<KeyData>
        val cachedVersionName = decodeString("cache_version")
        val currentVersionName = AppUtils.getAppVersionName()
        if (cachedVersionName != currentVersionName) {
            CacheKeyStore.keys?.forEach {
                it.key?.let(::remove)
            }
            // Written only after the removals, so the stored version changes only once every key
            // has been processed.
            putString("cache_version", currentVersionName)
        }
    }
}
