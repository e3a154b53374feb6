/*
 * Reads the push subscription switches and writes changed ones back, each as a POST that returns
 * LiveData.
 */
package api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.user.SubscriptionBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the message subscription switches.
 */
interface SubscriptionApi {

    @POST("push/user/config_list")
    fun getConfig(): LiveData<SubscriptionBean>

    /**
     * GoodsDetailApi.updatePushSwitch posts to this same path.
     */
    @POST("push/user/config_update")
    fun updateConfig(@Body body: RequestBody): LiveData<CommonBaseBean>
}
