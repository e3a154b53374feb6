/*
 * Declares two Retrofit POST endpoints, one returning the common config and one the icon style
 * data, each as an unexecuted Call.
 */
package app.config

import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigDataBean
import retrofit2.http.POST
import retrofit2.Call

interface ConfigApi {
    @POST("config/info")
    fun fetchConfigInfo(): Call<CommonConfigBean>

    @POST("back/get_icon_style")
    fun fetchIconStyle(): Call<ConfigDataBean>
}
