/*
 * Declares one Retrofit endpoint that posts a caller-built body and returns a Call parsed into
 * MineBean.
 */
package com.peldavio.qiyu

import com.peldavio.common.bean.mine.MineBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface QiyuService {

    @POST("user/info/get_user_info")
    fun getUserInfo(@Body requestBody: RequestBody): Call<MineBean>
}
