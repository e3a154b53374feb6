/*
 * Static entry points that forward to TrackerDataManager and FBTrackerUploadManager. setUrl stores
 * the base URL, then launches coroutines on the main dispatcher that load saved trackers and pass
 * them to uploadAll. Each call starts these coroutines without waiting for them. A single event
 * goes to uploadSingle, wrapped in a one-element list. The remaining methods are aliases.
 */
package com.peldavio.data.manager

import com.peldavio.data.bean.FBTrackerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FBTrackerManager {

    @JvmStatic
    fun setUrl(trackerUrl: String) {
        // The URL is set before any upload coroutine is launched.
        TrackerDataManager.baseUrl = trackerUrl
        GlobalScope.launch(Dispatchers.Main) {
            var data = FBTrackerUploadManager.loadSavedTrackers()
            FBTrackerUploadManager.uploadAll(data)
        }
        // Starts a second, independent load-and-upload coroutine after the one above.
        updateTrackerData()
    }

    /**
     * 上传单个埋点数据
     * @param trackerData 埋点数据
     */
    @JvmStatic
    fun saveSingleTracker(trackerData: FBTrackerBean) {
        val singleData: MutableList<FBTrackerBean> = ArrayList()
        singleData.add(trackerData)
        GlobalScope.launch(Dispatchers.Main) {
            FBTrackerUploadManager.uploadSingle(singleData)
        }
    }

    @JvmStatic
    fun setServerUrl(trackerUrl: String) = setUrl(trackerUrl)

    @JvmStatic
    fun track(trackerData: FBTrackerBean) = saveSingleTracker(trackerData)

    @JvmStatic
    fun flush() = updateTrackerData()

    @JvmStatic
    fun createData() = TrackerDataManager.createTrackerData()

    @JvmStatic
    fun createTrackerData() = TrackerDataManager.createTrackerData()

    @JvmStatic
    fun updateTrackerData() {
        GlobalScope.launch(Dispatchers.Main) {
            var data = FBTrackerUploadManager.loadSavedTrackers()
            FBTrackerUploadManager.uploadAll(data)
        }
    }
}
