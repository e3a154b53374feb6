/*
 * Retrofit endpoint that streams the body of an arbitrary absolute URL.
 */
package com.peldavio.common.udpate.net

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

interface DownApkService {
    @Streaming
    @GET
    suspend fun downloadApk(@Url fileUrl: String): ResponseBody
}
