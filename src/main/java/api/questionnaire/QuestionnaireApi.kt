/*
 * Declares two Retrofit POST endpoints for the dress-preference popup: one records that it was
 * shown, the other asks whether it should show; both bodies and results are nullable.
 */
package api.questionnaire

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.ShowQuestionnaireBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface QuestionnaireApi {
    /**
     * 穿搭偏好弹窗展示记录
     */
    @POST("user/dress/prefer/show_record")
    fun postShowRecord(@Body body: RequestBody?): LiveData<CommonBaseBean>?

    /**
     * 获取弹窗状态
     */
    @POST("user/dress/prefer/is_show")
    fun getShowQuestionnaire(@Body body: RequestBody?): LiveData<ShowQuestionnaireBean>?

}
