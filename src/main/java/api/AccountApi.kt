/*
 * Retrofit service whose calls all POST to paths under the server's base URL, most with a JSON or
 * form body that the caller builds. All but one return LiveData, so Retrofit needs a call adapter
 * that yields LiveData for them. oneKeyLogin alone returns a Call, which sends nothing until the
 * caller runs execute or enqueue on it. getCountryCodeList and getStyleList post with no body at
 * all.
 */
package api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.base.bean.PurchaseConfigBean
import com.peldavio.common.bean.common.CountryCodeBean
import com.peldavio.common.bean.login.QuestionnaireBean
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.mine.MineUserBean
import com.peldavio.common.bean.mine.StyleListData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for login, phone binding, the user's settings and the dress style and
 * questionnaire pages.
 */
interface AccountApi {

    /** 获取短信验证码 */
    @POST("user/login/send_sms")
    fun getSmsCode(@Body body: RequestBody): LiveData<UserData>

    /** 绑定手机号时获取短信验证码 */
    @POST("user/login/send_bind_sms")
    fun sendSmsCode(@Body body: RequestBody): LiveData<UserData>

    /** 验证码登录 */
    @POST("user/login/sms_login")
    fun login(@Body body: RequestBody): LiveData<UserData>

    /**
     * Answers with UserData, the same type as the SMS and WeChat logins, so one handler can take
     * the result of each way in.
     */
    @POST("user/login/bind_phone")
    fun bindPhone(@Body body: RequestBody): LiveData<UserData>

    /**
     * Same UserData answer as login and bindPhone; the WeChat code or token goes in the caller's
     * body.
     */
    @POST("user/login/wechat_login")
    fun wechatLogin(@Body body: RequestBody): LiveData<UserData>

    /** 一键登录：用闪验 token 换取登录 */
    @POST("user/login/one_key_login")
    fun oneKeyLogin(@Body body: RequestBody): Call<UserData>

    /** 国家/地区区号 */
    @POST("config/country_code_list")
    fun getCountryCodeList(): LiveData<CountryCodeBean>

    /**
     * Unlike getCountryCodeList and getStyleList, this call takes a body.
     */
    @POST("user/info/get_user_info_v2")
    fun getUserInfo(@Body body: RequestBody): LiveData<MineUserBean>

    /**
     * Posts to user/info/setting, and the answer is read as PurchaseConfigBean.
     */
    @POST("user/info/setting")
    fun getPurchaseConfig(@Body body: RequestBody): LiveData<PurchaseConfigBean>

    /** 全部穿搭风格 */
    @POST("dressing/style/all_styles")
    fun getStyleList(): LiveData<StyleListData>

    /** 保存穿搭风格 */
    @POST("user/info/save_dressing_style")
    fun updateDressingStyles(@Body body: RequestBody): LiveData<CommonBaseBean>

    /** 穿搭偏好问卷 */
    @POST("user/dress/prefer/list")
    fun getQuestionnaireList(@Body body: RequestBody): LiveData<QuestionnaireBean>

    /**
     * Answers only with CommonBaseBean, so the caller learns whether the answers were saved, not
     * what was saved.
     */
    @POST("user/dress/prefer/update")
    fun submitQuestionnaire(@Body body: RequestBody): LiveData<CommonBaseBean>

    /** 穿搭偏好弹窗展示记录 */
    @POST("user/dress/prefer/show_record")
    fun getPreferShowRecord(@Body body: RequestBody): LiveData<CommonBaseBean>
}
