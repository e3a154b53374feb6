/*
 * Declares suspend Retrofit POST endpoints for activity data. The module list sends a caller-built
 * body, the slide list sends none, and both results may be null.
 */
package app.event2

import com.peldavio.common.bean.event.EventModuleBean
import com.peldavio.common.bean.event.EventSlideBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 活动相关的接口
 */
interface EventApi {

    @POST("activity/activity_module_list")
    suspend fun fetchModuleList(@Body requestBody: RequestBody): EventModuleBean?

    @POST("activity/activity_slide_list")
    suspend fun fetchSlideList(): EventSlideBean?
}
