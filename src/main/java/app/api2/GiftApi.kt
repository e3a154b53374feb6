/*
 * Declares one Retrofit suspend call that posts a caller-built body and returns the full-gift SPU
 * list.
 */
package app.api2

import com.peldavio.common.bean.mall.FullGiftBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftApi {

    /**
     * 获取满赠信息
     */
    @POST("activity/get_spu_list")
    suspend fun fetchGiftSpuList(@Body body: RequestBody): FullGiftBean
}
