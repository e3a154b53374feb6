/*
 * Declares two suspending Retrofit POST calls that return MsgData; the first sends a caller-built
 * body and the second sends none.
 */
package data.api

import com.peldavio.common.bean.msg.MsgData
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface MessageApi {

    @POST("msg/get_sys_and_transport")
    suspend fun getSysAndTransport(@Body body: RequestBody): MsgData

    @POST("msg/get_sys_and_transport_by_device")
    suspend fun getSysAndTransportByDevice(): MsgData

}
