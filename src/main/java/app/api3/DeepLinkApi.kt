package app.api3

import com.peldavio.common.bean.dispatch.LinkBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody
import retrofit2.Call

interface DeepLinkApi {

    /**
     * This returns an unexecuted Retrofit Call, so the caller must execute or enqueue it.
     */
    @o_2("h5/config/get_deep_link")
    fun getDeepLink(@a_2 requestBody: RequestBody): Call<LinkBean>

}
