/*
 * Declares Retrofit POST endpoints for new-arrival topics: topic info, item lists (plain and per
 * quarter), filtered product lists, a date calendar, saving product subscriptions and updating
 * configuration. getTopicInfo and getItemList suspend and return nullable beans; the rest return
 * LiveData.
 */
package app.api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.featured.AttentionData
import com.peldavio.common.bean.featured.DateScopeBean
import com.peldavio.common.bean.featured.NewArrivalBean
import com.peldavio.common.bean.featured.NewArrivalHistoryBean
import com.peldavio.common.bean.featured.NewArrivalTopBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NewArrivalApi {
    /**
     * Posts to the push/user path rather than cont/topic and returns only the common base result.
     */
    @POST("push/user/config_update")
    fun updateConfig(@Body requestBody: RequestBody): LiveData<CommonBaseBean>

    @POST("cont/topic/new/calendar")
    fun getCalendar(): LiveData<DateScopeBean>

    @POST("cont/topic/new/filter_spu_list")
    fun filterSpuList(@Body requestBody: RequestBody): LiveData<NewArrivalBean>

    @POST("cont/topic/new/info_v3")
    suspend fun getTopicInfo(): NewArrivalTopBean?

    @POST("cont/topic/new/item_list")
    suspend fun getItemList(@Body body: RequestBody): NewArrivalBean?

    @POST("cont/topic/new/item_list_quarter")
    fun getItemListQuarter(@Body body: RequestBody?): LiveData<NewArrivalHistoryBean>?

    @POST("msg/sub_spu/save_sub_spu")
    fun saveSubSpu(@Body body: RequestBody): LiveData<AttentionData>
}
