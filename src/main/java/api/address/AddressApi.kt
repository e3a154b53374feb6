package api.address

import com.peldavio.common.bean.mall.address.AddressListBean
import dj.a_2
import dj.o_2
import okhttp3.c0_2

/**
 * Suspending call, so invoke it from a coroutine. The caller builds the request body.
 */
interface AddressApi {
    @o_2("address/list_address")
    suspend fun listAddresses(@a_2 body: c0_2): AddressListBean
}
