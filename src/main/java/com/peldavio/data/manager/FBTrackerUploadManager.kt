/*
 * Buffers tracker events in memory and, once five or more are queued, merges them with a list kept
 * in storage under "fb_tracker_json_data_key", writes the merged list back, and posts it as JSON
 * to TrackerDataManager.baseUrl. addTracker is the entry point that upload and uploadTracker
 * delegate to, and it launches uploadAll. uploadAll removes the stored copy before sending and
 * appends the batch back to storage if the request fails. The storage key is the state shared by
 * addTracker, uploadAll's callbacks and loadSavedTrackers, while uploadSingle sends a list without
 * touching storage.
 */
package com.peldavio.data.manager

import api.heartbeat.HeartbeatApi
import app.cache.decodeString
import app.cache.putString
import app.cache.remove
import app.network.ApiClient
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.UploadTrackerData
import com.peldavio.net.bean.NetworkBean
import app.util4.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

object FBTrackerUploadManager {

    /**
     * Events wait here until addTracker flushes them, and access is serialized on the object's
     * monitor.
     */
    private val pendingTrackers: MutableList<FBTrackerBean> = mutableListOf()

    @JvmStatic
    val instance: FBTrackerUploadManager
        get() = this

    /** Queues one event, as addTracker. */
    @JvmStatic
    fun upload(data: FBTrackerBean) = addTracker(data)

    /** Queues one event, as addTracker. */
    @JvmStatic
    fun uploadTracker(data: FBTrackerBean) = addTracker(data)

    //上报数据
    suspend fun uploadAll(dataList: MutableList<FBTrackerBean>) {
        withContext(Dispatchers.IO) {
            // The stored copy is dropped before sending, so the batch survives a failure only
            // through the write in onFailure.
            remove("fb_tracker_json_data_key")
            if (dataList.isEmpty()) {
                return@withContext
            }
            if (dataList.size > 0) {
                val timestamp = System.currentTimeMillis()
                val uploadMapBean = UploadTrackerData(timestamp,dataList)
                val json = GsonUtils.toJson(uploadMapBean)
                if (TrackerDataManager.baseUrl.isNullOrEmpty()) {
                    return@withContext
                }
                try {
                    val requestBodyJson = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                    ApiClient.getRetrofit(TrackerDataManager.baseUrl).create(HeartbeatApi::class.java).sendHeartbeat(requestBodyJson).enqueue(object :
                        Callback<NetworkBean> {
                        override fun onResponse(call: Call<NetworkBean>, response: Response<NetworkBean>) {
                            // Only a body code of 200 clears the key again, and any other
                            // successful response leaves storage as it is.
                            if (response.body()?.code == 200) {
                                remove("fb_tracker_json_data_key")
                            }
                        }
                        override fun onFailure(call: Call<NetworkBean>, t: Throwable) {
                            // Uses the same monitor as the @Synchronized addTracker, so this read,
                            // append and write on the key cannot interleave with a flush.
                            synchronized(this@FBTrackerUploadManager) {
                                val saved = loadSavedTrackers()
                                saved.addAll(dataList)
                                putString("fb_tracker_json_data_key", GsonUtils.toJson(saved))
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 加载保存的 trackers
     */
    fun loadSavedTrackers(): MutableList<FBTrackerBean> {
        val savedJson = decodeString("fb_tracker_json_data_key")
        if (savedJson.isNullOrEmpty()) {
            return mutableListOf()
        }
        // Stored JSON of more than 200000 characters, or a list of more than 100 entries, is
        // treated as empty, which caps what a failure callback carries forward.
        if (savedJson.length > 200000) return mutableListOf()

        val tempList = GsonUtils.fromJsonList(FBTrackerBean::class.java, savedJson) as ArrayList<FBTrackerBean>
        if (tempList.size > 100) return mutableListOf()

        val list = mutableListOf<FBTrackerBean>()
        list.addAll(tempList)
        return list
    }


    @JvmStatic
    @Synchronized
    fun addTracker(data: FBTrackerBean) {
        pendingTrackers.add(data)
        val size = pendingTrackers.size
        // A flush happens only when the queue holds 5 to 50 events. Because each flush clears the
        // queue, the fifth call normally triggers it, e.g. five queued events plus three stored
        // ones give a combined list of eight.
        if (size >= 5 && size <= 50) {
            // 读取并拷贝原有数据
            val combinedList = mutableListOf<FBTrackerBean>()
            val savedJson = decodeString("fb_tracker_json_data_key")
            if (!savedJson.isNullOrEmpty()) {
                val existing = GsonUtils.fromJsonList(FBTrackerBean::class.java, savedJson) as ArrayList<FBTrackerBean>
                // A stored list larger than 50 entries is left out of the merge.
                if (existing.size <= 50) combinedList.addAll(existing)
            }
            combinedList.addAll(pendingTrackers)

            // 清空缓存
            pendingTrackers.clear()

            val jsonStr = GsonUtils.toJson(combinedList)
            // The queue has already been cleared, so a combined JSON of 200000 or more characters
            // is neither stored nor uploaded.
            if (jsonStr.length >= 200000) return
            putString("fb_tracker_json_data_key", jsonStr)

            // 异步上传
            GlobalScope.launch(Dispatchers.Main) {
                // uploadAll switches to Dispatchers.IO itself, so Main is only where the coroutine
                // starts.
                uploadAll(combinedList)
            }
        }
    }


    /**
     * Wraps the whole list in one UploadTrackerData stamped with the current time, and it never
     * reads or writes the storage key.
     */
    @Synchronized
    fun uploadSingle(dataList: MutableList<FBTrackerBean>) {
        if (dataList.size > 0) {
            val timestamp = System.currentTimeMillis()
            val uploadMapBean = UploadTrackerData(timestamp, dataList)
            val json = GsonUtils.toJson(uploadMapBean)
            if (TrackerDataManager.baseUrl.isNullOrEmpty()){
                return
            }
            try {
                val requestBodyJson = json.toRequestBody("application/json; charset=utf-8".toMediaType())
                ApiClient.getRetrofit(TrackerDataManager.baseUrl)
                    .create(HeartbeatApi::class.java)
                    .sendHeartbeat(requestBodyJson).enqueue(object : Callback<NetworkBean> {
                        override fun onResponse(call: Call<NetworkBean>, response: Response<NetworkBean>) {
                            if (response.body()?.code == 200) {

                            }
                        }

                        // Only dataList[0] goes back through addTracker, where it waits in the
                        // in-memory queue.
                        override fun onFailure(call: Call<NetworkBean>, t: Throwable) {
                            // 失败时重新加入待上报队列
                            addTracker(dataList[0])
                        }
                    })
            } catch (e: HttpException) {

            }
        }
    }
}
