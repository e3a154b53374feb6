/*
 * A Retrofit service with three POST endpoints under user/info. Each takes a prebuilt RequestBody
 * and returns a nullable LiveData of the parsed response bean.
 */
package invite

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.user.InvitationRuleBean
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody

interface InvitationApi {

    // 获取邀请规则等
    @POST("user/info/invite_detail_v3")
    fun getInviteDetail(@Body requestBody: RequestBody): LiveData<InvitationRuleBean>?

    // 获取邀请分享信息
    @POST("user/info/invite_share")
    fun getInviteShare(@Body requestBody: RequestBody): LiveData<InvitationRuleBean>?

    // 提交邀请信息
    @POST("user/info/invite_submit")
    fun submitInvite(@Body requestBody: RequestBody): LiveData<CommonBaseBean>?
}
