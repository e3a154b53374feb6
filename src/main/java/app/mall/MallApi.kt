/*
 * Retrofit service for mall goods. Each call is a suspend POST that takes a prebuilt RequestBody
 * and may yield null.
 */
package app.mall

import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.MallSpuListBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface MallApi {

    /**
     * The JSON or form encoding of the body is decided by the caller that builds the RequestBody.
     */
    @POST("goods/list_channel")
    suspend fun fetchChannelList(@Body requestBody: RequestBody): MallChannelData?

    @POST("goods/spu_list")
    suspend fun fetchSpuList(@Body requestBody: RequestBody): MallSpuListBean?

    @POST("goods/list_channel_spu")
    suspend fun fetchChannelSpuList(@Body requestBody: RequestBody?): MallSpuListBean?
}
