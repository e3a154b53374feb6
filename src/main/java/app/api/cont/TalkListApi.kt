/*
 * Declares one Retrofit POST for the talk list that takes a non-null body and returns non-null
 * LiveData, which needs a LiveData call adapter on the Retrofit instance.
 */
package app.api.cont

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.fabs.TalkBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * content 模块
 * user/cont模块
 */
interface TalkListApi {

    @POST("cont/talk_list")
    fun fetchTalkList(@Body body: RequestBody): LiveData<TalkBean>

}
