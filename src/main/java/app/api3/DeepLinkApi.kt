/*
 * Retrofit interface that POSTs a raw request body to the deep-link config endpoint and returns an
 * unexecuted Call<LinkBean>.
 */
package app.api3

import com.peldavio.common.bean.dispatch.LinkBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Call

interface DeepLinkApi {

    @POST("h5/config/get_deep_link")
    fun getDeepLink(@Body requestBody: RequestBody): Call<LinkBean>

}
