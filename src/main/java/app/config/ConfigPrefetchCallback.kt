/*
 * Processes the config/info response the same way ConfigCallback does, but with no result
 * listener. On code 2000 it sets EventCollectSwitch.state and preloads both tab icons when
 * present. It then stores or removes "config_info" depending on whether sortModuleList has
 * entries.
 */
package app.config

import androidx.compose.foundation.layout.EventCollectSwitch
import app.cache.putParcelable
import app.cache.remove
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.config.CommonConfigBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigPrefetchCallback : Callback<CommonConfigBean> {
    /**
     * Failures are ignored, so whatever is already stored under "config_info" stays as it was.
     */
    override fun onFailure(call: Call<CommonConfigBean>, t: Throwable) {}

    override fun onResponse(call: Call<CommonConfigBean>, response: Response<CommonConfigBean>) {
        response.body()?.let { body ->
            if (body.code == 2000) {
                val configInfo = body.data
                EventCollectSwitch.state = configInfo?.eventCollect ?: 1
                if (configInfo != null && configInfo.sortModuleList.size > 0) {
                    // Warm the image cache only when both activity tab icons are present
                    configInfo.activityTabUnClicked?.src?.takeIf { it.isNotEmpty() }?.let {
                        configInfo.activityTabClicked?.src?.takeIf { it.isNotEmpty() }?.let { s ->
                            with(Glide.with(Utils.getApp())) {
                                load(s).preload()
                                load(it).preload()
                            }
                        }
                    }
                    // Unlike ConfigCallback, nothing is notified after storing; only the cache
                    // changes.
                    putParcelable("config_info", configInfo)
                } else {
                    remove("config_info")
                }
            }
        }
    }
}
