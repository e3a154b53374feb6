package service

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.mall.GoodsRankingBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Goods calls the detail page observes as LiveData.
 */
interface GoodsService {

    /** The ranking a goods holds (body: spuId). */
    @POST("ranking/spu_ranking")
    fun getRankingInfo(@Body body: RequestBody): LiveData<GoodsRankingBean>
}
