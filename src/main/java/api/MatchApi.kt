package api

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.mall.ActivityMatchBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The goods that go with an activity (满赠/搭配): the match dialog of the cart and the order pages.
 */
interface MatchApi {

    @POST("goods/spu_collocation_activity")
    fun fetchActivityMatch(@Body body: RequestBody): LiveData<ActivityMatchBean>
}
