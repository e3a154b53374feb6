package api.address

import com.peldavio.common.bean.mall.address.AddressListBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * Suspending call, so invoke it from a coroutine. The caller builds the request body.
 */
interface AddressApi {
    @POST("address/list_address")
    suspend fun listAddresses(@Body body: RequestBody): AddressListBean
}
