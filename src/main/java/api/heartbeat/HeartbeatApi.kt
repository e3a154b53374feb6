/*
 * Declares a Retrofit POST to active_heartbeat; the returned Call sends nothing until executed or
 * enqueued.
 */
package api.heartbeat

import com.peldavio.net.bean.NetworkBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Call

interface HeartbeatApi {
    @POST("active_heartbeat")
    fun sendHeartbeat(@Body body: RequestBody): Call<NetworkBean>
}
