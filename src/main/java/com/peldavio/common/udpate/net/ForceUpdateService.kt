/*
 * Retrofit endpoint that POSTs a caller-built body to cont/need_mod and returns a Call yielding
 * ForceUpdateBean.
 */
package com.peldavio.common.udpate.net

import com.peldavio.common.udpate.data.ForceUpdateBean

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.RequestBody

import retrofit2.Call

interface ForceUpdateService {
    @POST("cont/need_mod")
    fun checkForceUpdate(@Body body : RequestBody): Call<ForceUpdateBean>
}
