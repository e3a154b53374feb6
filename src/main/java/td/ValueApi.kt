package td

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.user.FabValueBean
import com.peldavio.common.bean.user.FabValueDetailBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the user's Fabs value.
 */
interface ValueApi {

    @POST("user/info/fab_value")
    fun getFabValue(@Body body: RequestBody): LiveData<FabValueBean>

    /** One page of the value records; body is {"uid", "pageNum"}. */
    @POST("user/info/fab_value_detail")
    fun getFabValueDetail(@Body body: RequestBody): LiveData<FabValueDetailBean>
}
