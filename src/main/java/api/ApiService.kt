/*
 * Declares a Retrofit interface in which each method POSTs a caller-built RequestBody to a path
 * relative to the client's base URL and parses the reply into a bean. Methods that return Call
 * send nothing until the caller executes or enqueues them. Methods that return LiveData depend on
 * a call adapter, registered on the Retrofit instance, that turns the request into observable
 * data.
 */
package api

import androidx.lifecycle.LiveData
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.QuestionnaireBean
import com.peldavio.common.bean.login.UserData
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.order.CipherDialogBean
import com.peldavio.common.bean.order.DeductionBean
import com.peldavio.common.bean.user.WechatData
import retrofit2.http.Body
import retrofit2.http.POST
import okhttp3.RequestBody
import retrofit2.Call

interface ApiService {
    /**
     * The caller must execute or enqueue the returned Call itself.
     */
    @POST("msg/read_msg_by_page")
    fun readMessagesByPage(@Body body: RequestBody?): Call<CommonBaseBean>?

    @POST("cont/info/add_user_read_cnt")
    fun addUserReadCount(@Body requestBody: RequestBody?): Call<CommonBaseBean>

    @POST("user/login/query_wechat")
    fun queryWechat(@Body body: RequestBody?): Call<WechatData>

    @POST("user/login/sms_login")
    fun smsLogin(@Body requestBody: RequestBody?): Call<UserData>?

    @POST("order/cipher_item_for_order")
    fun cipherItemForOrder(@Body body: RequestBody?): Call<CipherDialogBean>?

    @POST("order/immediately_deduct_item_for_order")
    fun immediatelyDeductItem(@Body body: RequestBody): LiveData<DeductionBean?>

    /**
     * The image search sends the body unchanged, so the caller must build the whole request in it.
     */
    @POST("goods/get_spu_list_by_image_search")
    fun searchSpuByImage(@Body body: RequestBody): LiveData<ClassifySpuData?>?

    @POST("user/dress/prefer/list")
    fun listPreferences(@Body body: RequestBody): LiveData<QuestionnaireBean?>

    @POST("user/dress/prefer/update")
    fun updatePreference(@Body body: RequestBody): LiveData<CommonBaseBean?>

    @POST("user/dress/prefer/show_record")
    fun getPreferShowRecord(@Body body: RequestBody?): LiveData<CommonBaseBean?>?
}
