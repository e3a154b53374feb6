/*
 * Declares Retrofit POST endpoints for the designer page, its content list and following or
 * recommending. Three are suspend calls returning nullable beans. followOrRecommendLive hits the
 * same path but returns LiveData, which requires a call adapter able to produce LiveData.
 */
package app.designer2

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerContBean
import com.peldavio.common.bean.designer.DesignerFollowBean
import com.peldavio.common.bean.designer.DesignerHomeBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface DesignerApi2 {

    @POST("cont/designer/page")
    suspend fun getDesignerPage(): DesignerHomeBean?

    @POST("cont/index/designer_cont_list_v3")
    suspend fun getDesignerContList(@Body requestBody: RequestBody): DesignerContBean?

    @POST("cont/index/designer/attention_or_recommend")
    suspend fun followOrRecommend(@Body requestBody: RequestBody): DesignerFollowBean?

    @POST("cont/index/designer/attention_or_recommend")
    fun followOrRecommendLive(@Body requestBody: RequestBody): LiveData<DesignerFollowBean>
}
