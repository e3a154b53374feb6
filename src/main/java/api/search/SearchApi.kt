package api.search

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.mall.MallSpuListBean
import com.peldavio.common.bean.search.HotSearchData
import com.peldavio.common.bean.search.NonStopBean
import com.peldavio.common.bean.search.SearchFilterData
import com.peldavio.common.bean.search.SearchFilterNumData
import com.peldavio.common.bean.search.SearchRecommendBean
import com.peldavio.common.bean.search.SearchResultBean
import com.peldavio.common.bean.wishlist.WishListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  搜索接口
 */
interface SearchApi {

    /**
     * 获取热词
     */
    @POST("word/get_hot_words")
    fun getHotWords(): LiveData<HotSearchData>

    /**
     * 获取筛选
     */
    @POST("goods/get_filter_list")
    fun getFilterList(@Body body: RequestBody): LiveData<SearchFilterData>

    /**
     * 统计筛选状态下的商品数量
     */
    @POST("goods/cnt_filter")
    fun countFilter(@Body body: RequestBody): LiveData<SearchFilterNumData>
    /**
     * 搜索前的校验
     */
    @POST("search_before_check")
    fun checkBeforeSearch(@Body requestBody: RequestBody): LiveData<NonStopBean>

    /**
     * 搜索
     */
    @POST("search")
    fun searchGoods(@Body body: RequestBody): LiveData<SearchResultBean>

    /**
     * 收藏商品接口
     */
    @POST("wish/spu/list")
    fun getSearchWishList(@Body requestBody: RequestBody): LiveData<WishListBean>

    /**
     * 关联推荐
     */
    @POST("goods/list_recommend_spu")
    fun getRecommendSpu(@Body body: RequestBody): LiveData<SearchRecommendBean>

    /**
     * 获取配置信息
     */
    @POST("config/info")
    fun getConfigInfo(): LiveData<CommonConfigBean>

    /**
     * 关联推荐-商站
     */
    @POST("goods/list_recommend_spu_v1")
    fun getMallRecommendSpu(@Body requestBody: RequestBody): LiveData<MallSpuListBean>?

}
