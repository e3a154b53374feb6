package invite

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.user.InvitationRuleBean
import dj.a_2
import dj.o_2
import okhttp3.RequestBody

/**
 * Every call posts a RequestBody and may return null instead of LiveData.
 */
interface InvitationApi {

    // 获取邀请规则等
    @o_2("user/info/invite_detail_v3")
    fun getInviteDetail(@a_2 requestBody: RequestBody): LiveData<InvitationRuleBean>?

    // 获取邀请分享信息
    @o_2("user/info/invite_share")
    fun getInviteShare(@a_2 requestBody: RequestBody): LiveData<InvitationRuleBean>?

    // 提交邀请信息
    @o_2("user/info/invite_submit")
    fun submitInvite(@a_2 requestBody: RequestBody): LiveData<CommonBaseBean>?
}
