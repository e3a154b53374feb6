package api.heartbeat

import com.peldavio.net.bean.NetworkBean
import dj.a_2
import dj.o_2
import okhttp3.c0_2
import retrofit2.b_2

/**
 * Single heartbeat endpoint. The caller builds and supplies the request body.
 */
interface HeartbeatApi {
    @o_2("active_heartbeat")
    fun sendHeartbeat(@a_2 body: c0_2): b_2<NetworkBean>
}
