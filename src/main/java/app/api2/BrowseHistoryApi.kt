/*
 * Declares Retrofit endpoints for browsing history: a recommendation feed, the history list,
 * adding and clearing. Each posts a caller-built RequestBody, and the LiveData returns need a
 * LiveData call adapter.
 */
package app.api2

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.footprint.FootprintListBean
import com.peldavio.common.bean.mall.CartGuessLikeBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BrowseHistoryApi {

    /**
     * Shares its path with fetchRecommend; use this form for observers and the suspend form inside
     * coroutines.
     */
    @POST("cont/index/recommend/brow_history")
    fun fetchRecommendLive(@Body body: RequestBody): LiveData<CartGuessLikeBean>

    @POST("cont/index/recommend/brow_history")
    suspend fun fetchRecommend(@Body body: RequestBody): CartGuessLikeBean

    @POST("brow_history/list")
    suspend fun fetchHistoryList(@Body requestBody: RequestBody): FootprintListBean

    @POST("brow_history/add")
    fun addHistory(@Body requestBody: RequestBody): LiveData<CommonBaseBean>?

    @POST("brow_history/clear")
    fun clearHistory(@Body requestBody: RequestBody): LiveData<CommonBaseBean>?
}
