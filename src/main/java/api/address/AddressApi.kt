package api.address

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.common.StringBean
import com.peldavio.common.bean.mall.address.AddressListBean
import com.peldavio.common.bean.mall.address.AreaBean
import com.peldavio.mall.order.bean.ParseAddressBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

/**
 * listAddresses is a suspending call, so invoke it from a coroutine; the others return LiveData.
 * The caller builds the request body.
 */
interface AddressApi {
    @POST("address/list_address")
    suspend fun listAddresses(@Body body: RequestBody): AddressListBean

    /** The region tree: provinces, cities by province and counties by city. */
    @POST("address/area_list")
    fun getAreaList(): LiveData<AreaBean>

    /** Saves a new address; data is the new address id. */
    @POST("address/add_address")
    fun addAddress(@Body body: RequestBody): LiveData<StringBean>

    @POST("address/update_address")
    fun updateAddress(@Body body: RequestBody): LiveData<CommonBaseBean>

    @POST("address/delete_address")
    fun deleteAddress(@Body body: RequestBody): LiveData<CommonBaseBean>

    /** Recognises name, phone and region in a pasted address text (addressDetail). */
    @POST("address/identification")
    fun identification(@Body body: RequestBody): LiveData<ParseAddressBean>
}
