/*
 * Declares Retrofit POST endpoints for content, user-info and owned-item data, each sending the
 * given RequestBody unchanged as the raw request body. Every method but one returns a nullable
 * LiveData, which Retrofit can only produce when a LiveData call adapter is registered on the
 * instance that creates this interface. fetchAllTalkFabs is instead a suspend function that
 * returns the parsed AllTopicBean directly, so callers must invoke it from a coroutine. Most list
 * endpoints share DesignerBean as their response type.
 */
package app.api.cont

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.fabs.AllTopicBean
import com.peldavio.common.bean.fabs.DianPlusLinkGoodsListBean
import com.peldavio.common.bean.fabs.FabsContBean
import com.peldavio.common.bean.fabs.TalkContBean
import com.peldavio.common.bean.mine.MineBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * content 模块
 * user/cont模块
 */
interface ContentApiService {

    /**
     * The path is relative, so it is resolved against the Retrofit base URL; a leading slash would
     * drop any path segment that the base URL carries.
     */
    @POST("cont/index/fabs_list")
    fun getHomeFabsList(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/index/designer_sign_list_v1")
    fun fetchDesignerSignList(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/index/fabs_list_from_msg")
    fun fetchFabsListFromMsg(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/index/cont_suggest_list_from_msg")
    fun fetchContSuggestListFromMsg(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/talk_fabs")
    fun fetchTalkFabs(@Body body: RequestBody?): LiveData<TalkContBean>?

    @POST("cont/all_talk_fabs")
    suspend fun fetchAllTalkFabs(@Body body: RequestBody?): AllTopicBean

    /**
     * Although declared among content endpoints, this path sits under user/ and parses into
     * MineBean.
     */
    @POST("user/info/get_user_info")
    fun getUserInfo(@Body body: RequestBody?): LiveData<MineBean>?

    /**
     * 获取DIAND+ 关联商品 信息
     */
    @POST("order/find_my_owned_items")
    fun fetchMyOwnedItems(@Body body: RequestBody?): LiveData<DianPlusLinkGoodsListBean>?

    @POST("cont/info/get_cont_desc")
    fun fetchContDesc(@Body body: RequestBody?): LiveData<FabsContBean>?

    /**
     * 获取 全部 DIAND+ 关联商品 信息
     */
    @POST("order/find_all_spu_items")
    fun fetchAllSpuItems(@Body body: RequestBody?): LiveData<DianPlusLinkGoodsListBean>?

    @POST("cont/index/spu_fabs")
    fun fetchSpuFabs(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/index/share_order_fabs")
    fun fetchShareOrderFabs(@Body body: RequestBody?): LiveData<DesignerBean>?

    @POST("cont/index/cont_likes_list")
    fun getContLikesList(@Body body: RequestBody?): LiveData<DesignerBean>?

}
