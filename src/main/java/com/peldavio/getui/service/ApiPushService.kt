package com.peldavio.getui.service

import com.peldavio.base.bean.CommonBaseBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Binds the push client id to the signed-in user.
 */
interface ApiPushService {
    @POST("push/bind_push_id")
    fun bindPushId(@Body body: RequestBody): Call<CommonBaseBean>
}
