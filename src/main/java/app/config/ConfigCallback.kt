/*
 * Handles the config/info response. When the body's code is 2000, it sets
 * EventCollectSwitch.state. If the config also has a non-empty sortModuleList, it preloads the two
 * activity tab icons through Glide, stores the config under "config_info" and passes it to
 * onConfigLoaded; otherwise it removes that entry. A network failure passes null to
 * onConfigLoaded.
 */
package app.config

import androidx.compose.foundation.layout.EventCollectSwitch
import app.cache.putParcelable
import app.cache.remove
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigCallback(val onConfigLoaded: (ConfigInfo?) -> Unit) : Callback<CommonConfigBean> {
    override fun onFailure(call: Call<CommonConfigBean>, t: Throwable) {
        onConfigLoaded(null)
    }

    override fun onResponse(call: Call<CommonConfigBean>, response: Response<CommonConfigBean>) {
        response.body()?.let { body ->
            if (body.code == 2000) {
                val configInfo = body.data
                // Falls back to 1 when data or its eventCollect is null, so the switch is set for
                // every code-2000 body.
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
                    putParcelable("config_info", configInfo)
                    onConfigLoaded(configInfo)
                } else {
                    // A null data or an empty sortModuleList clears the previously stored config
                    // instead of keeping it.
                    remove("config_info")
                }
            }
        }
    }
}
