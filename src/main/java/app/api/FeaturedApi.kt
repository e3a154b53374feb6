/*
 * Declares Retrofit POST endpoints whose responses parse into designer, ranking, subject,
 * special-topic and collection beans, each returned as LiveData for callers to observe. Every body
 * parameter is nullable, and most return types are nullable LiveData, so callers must null-check
 * before observing.
 */
package app.api

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.featured.FeaturedSubjectBean
import com.peldavio.common.bean.featured.MatchListBean
import com.peldavio.common.bean.featured.NewFeaturedRankingBean
import com.peldavio.common.bean.featured.SpecialTopicListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FeaturedApi {
    @POST("cont/index/fabs_list_from_msg")
    fun getFabsList(@Body requestBody: RequestBody?): LiveData<DesignerBean>?

    @POST("ranking/ranking_list")
    fun getRanking(@Body requestBody: RequestBody?): LiveData<NewFeaturedRankingBean>?

    @POST("cont/index/subject_detail")
    fun getSubjectDetail(@Body body: RequestBody?): LiveData<FeaturedSubjectBean>?

    @POST("cont/detail/get_special")
    fun getSpecialList(@Body requestBody: RequestBody?): LiveData<SpecialTopicListBean>?

    @POST("cont/index/collection/list")
    fun getCollectionList(@Body requestBody: RequestBody?): LiveData<MatchListBean>

    /**
     * Parses into FeaturedSubjectBean like getSubjectDetail, though it sits under the
     * spu_collection path.
     */
    @POST("spu_collection/get_spu_list")
    fun getSpuList(@Body body: RequestBody?): LiveData<FeaturedSubjectBean>?
}
