/*
 * Retrofit endpoint that POSTs a request body to share/h5 and exposes the parsed share data as
 * LiveData.
 */
package com.peldavio.webview

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.share.ShareBaseBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface WebService {

    @POST("share/h5")
    fun shareH5(@Body requestBody: RequestBody?): LiveData<ShareBaseBean>
}
