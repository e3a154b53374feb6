package app.config

import androidx.compose.foundation.layout.g_2
import cache.CacheUtils
import com.blankj.utilcode.util.a0_2
import com.bumptech.glide.Glide
import com.peldavio.common.bean.config.CommonConfigBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same handling as ConfigCallback but with no listener. It only refreshes the cached config and
 * the tab icon images.
 */
class ConfigPrefetchCallback : Callback<CommonConfigBean> {
    /**
     * Failures are ignored, so any previously cached config stays in place.
     */
    override fun onFailure(call: Call<CommonConfigBean>, t: Throwable) {}

    override fun onResponse(call: Call<CommonConfigBean>, response: Response<CommonConfigBean>) {
        response.body()?.let { body ->
            if (body.code == 2000) {
                val configInfo = body.data
                // Falls back to 1 when the response has no data.
                g_2.a = configInfo?.getEventCollect() ?: 1
                // A config with no modules clears the cache instead of being stored.
                if (configInfo != null && configInfo.sortModuleList.size > 0) {
                    // Warm the image cache only when both activity tab icons are present
                    configInfo.activityTabUnClicked?.src?.takeIf { it.isNotEmpty() }?.let {
                        configInfo.activityTabClicked?.src?.takeIf { it.isNotEmpty() }?.let { s ->
                            with(Glide.with(a0_2.a())) {
                                load(s).G()
                                load(it).G()
                            }
                        }
                    }
                    CacheUtils.putParcelable("config_info", configInfo)
                } else {
                    CacheUtils.remove("config_info")
                }
            }
        }
    }
}
