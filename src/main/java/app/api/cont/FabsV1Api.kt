/*
 * Declares one suspend Retrofit POST that takes a non-null body and returns the parsed
 * DesignerBean directly, so it must be called from a coroutine.
 */
package app.api.cont

import com.peldavio.common.bean.designer.DesignerBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FabsV1Api {

    @POST("cont/index/fabs_list_v1")
    suspend fun fetchFabsListV1(@Body body: RequestBody): DesignerBean

}
