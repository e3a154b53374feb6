package logistics

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.logistics.LogisticsDetailsBean
import com.peldavio.common.bean.logistics.LogisticsMoreDetailBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Logistics calls. The caller builds the request body (uid with the logistics, order or sku id).
 */
interface LogisticsApi {

    /** One shipment's trace, for the logistics detail page. */
    @POST("order/logistics_detail")
    fun getLogisticsDetails(@Body body: RequestBody): LiveData<LogisticsDetailsBean>

    /** Every shipment of an order, for the more-logistics dialog. */
    @POST("order/logistics_more_detail")
    fun getLogisticsDetail(@Body body: RequestBody): LiveData<LogisticsMoreDetailBean>
}
