/*
 * Reads the cached tracker records on a main-thread coroutine in the global scope and wraps them
 * in a TrackerBean, using an empty list when the cache holds none, then calls the upload step.
 */
package com.peldavio.common.tracker

import app.cache.CacheStore
import com.peldavio.common.tracker.bean.TrackerBean
import com.peldavio.common.tracker.bean.TrackerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TrackerManager {

    @JvmStatic
    fun updateTrackerData() {
        GlobalScope.launch(Dispatchers.Main) {
            val dataList = CacheStore.getList("tracker_data_key", TrackerData.CREATOR)
            TrackerBean(if (!dataList.isNullOrEmpty()) ArrayList(dataList) else arrayListOf())
            trackerUploadManagerUpload2()
        }
    }
}
