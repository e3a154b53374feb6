package app.designer2

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerContBean
import com.peldavio.common.bean.designer.DesignerFollowBean
import com.peldavio.common.bean.designer.DesignerHomeBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

/**
 * followOrRecommend and followOrRecommendLive share one path: the first suspends and may return
 * null, the second returns LiveData.
 */
interface DesignerApi2 {

    @o_2("cont/designer/page")
    suspend fun getDesignerPage(): DesignerHomeBean?

    @o_2("cont/index/designer_cont_list_v3")
    suspend fun getDesignerContList(@a_2 requestBody: RequestBody): DesignerContBean?

    @o_2("cont/index/designer/attention_or_recommend")
    suspend fun followOrRecommend(@a_2 requestBody: RequestBody): DesignerFollowBean?

    @o_2("cont/index/designer/attention_or_recommend")
    fun followOrRecommendLive(@a_2 requestBody: RequestBody): LiveData<DesignerFollowBean>
}
