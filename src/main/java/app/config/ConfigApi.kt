package app.config

import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigDataBean
import dj.o_2
import retrofit2.Call

/**
 * Both calls take no arguments. Their result types match the callbacks in this package.
 */
interface ConfigApi {
    @o_2("config/info")
    fun fetchConfigInfo(): Call<CommonConfigBean>

    @o_2("back/get_icon_style")
    fun fetchIconStyle(): Call<ConfigDataBean>
}
