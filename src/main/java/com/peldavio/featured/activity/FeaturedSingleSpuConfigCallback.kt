/*
 * Handles the common-config response for the single-item featured page. A body with code 2000 sets
 * the event-collection switch. When sort modules exist, it also caches the config and makes the
 * first module's sortCode the default. The page's data request runs after any response.
 */
package com.peldavio.featured.activity

import androidx.compose.foundation.layout.EventCollectSwitch
import app.cache.putParcelable
import app.cache.remove
import com.peldavio.common.bean.config.CommonConfigBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeaturedSingleSpuConfigCallback(val activity: FeaturedSingleSpuActivity) : Callback<CommonConfigBean> {
    /**
     * A failed call changes nothing and does not call requestData.
     */
    override fun onFailure(call: Call<CommonConfigBean>, t: Throwable) {
    }

    override fun onResponse(call: Call<CommonConfigBean>, response: Response<CommonConfigBean>) {
        if (response.body() != null && response.body()!!.code == 2000) {
            val data = response.body()?.data
            // When data or eventCollect is missing, collection stays on as 1.
            EventCollectSwitch.state = data?.eventCollect ?: 1
            if (data != null && data.sortModuleList.size > 0) {
                putParcelable("config_info", data)
                activity.binding.sortView.setContentVisible(true)
                activity.binding.sortView.setData(data.sortModuleList)
                // For modules [A, B], A's sortCode goes to the activity, the adapter and the
                // exposure helper before requestData runs below.
                val sortCode = data.sortModuleList[0].sortCode
                activity.sortCode = sortCode
                activity.spuAdapter.sourcePosition = sortCode
                activity.exposureHelper?.sortCode = sortCode
            } else {
                // With no modules, the cached config is removed so no earlier config stays stored.
                remove("config_info")
            }
        }
        activity.requestData()
    }
}
