/*
 * Saves the icon-style response's data.type as an int under "config_navigation_bar_type"; failures
 * and a null body leave the stored value untouched.
 */
package app.config

import app.cache.putInt
import com.peldavio.common.bean.config.ConfigDataBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavBarTypeCallback : Callback<ConfigDataBean> {
    override fun onFailure(call: Call<ConfigDataBean>, t: Throwable) {}

    override fun onResponse(call: Call<ConfigDataBean>, response: Response<ConfigDataBean>) {
        response.body()?.let { body ->
            putInt(body.data.type, "config_navigation_bar_type")
        }
    }
}
