package com.peldavio.data.manager

import com.peldavio.data.bean.FBTrackerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FBTrackerManager {

    @JvmStatic
    fun setUrl(trackerUrl: String) {
        // Assigned before the launches, so both uploads start with the new url.
        FBTrackerHelper.url = trackerUrl
        GlobalScope.launch(Dispatchers.Main) {
            var data = FBTrackerUploadManager.loadSavedTrackers()
            FBTrackerUploadManager.uploadAll(data)
        }
        updateTrackerData()
    }

    /**
     * 上传单个埋点数据
     * @param trackerData 埋点数据
     */
    @JvmStatic
    fun saveSingleTracker(trackerData: FBTrackerBean) {
        // uploadSingle takes a list, so the one event is wrapped in one.
        val singleData: MutableList<FBTrackerBean> = ArrayList()
        singleData.add(trackerData)
        // The call returns before the upload runs on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            FBTrackerUploadManager.uploadSingle(singleData)
        }
    }

    @JvmStatic
    fun updateTrackerData() {
        GlobalScope.launch(Dispatchers.Main) {
            var data = FBTrackerUploadManager.loadSavedTrackers()
            FBTrackerUploadManager.uploadAll(data)
        }
    }
}
