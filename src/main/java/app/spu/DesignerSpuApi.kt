package app.spu

import com.peldavio.base.bean.CommonStringBean
import com.peldavio.common.bean.designer.FabsSpuBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Goods calls of the goods cards. changeWishSpu adds a goods to the wish list (status 1) or takes
 * it off (status 0); the body carries spuId, status and, when logged in, uid.
 */
interface DesignerSpuApi {

    @POST("wish/spu/change")
    fun changeWishSpu(@Body body: RequestBody?): Call<CommonStringBean>

    /** The goods linked to one content (body: contId), for its match panel. */
    @POST("cont/info/relation_spu_list")
    fun getFabsSpuList(@Body body: RequestBody?): Call<FabsSpuBean>
}
