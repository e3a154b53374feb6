package api

import androidx.lifecycle.LiveData
import com.peldavio.common.bean.user.BindGiftCardBalanceBean
import com.peldavio.common.bean.user.GiftCardBean
import com.peldavio.common.bean.user.GiftCardExpendBean
import com.peldavio.common.bean.user.PublicKeyBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for gift cards. The card password is sent encrypted with the key from
 * getPublicKey.
 */
interface GiftCardApi {

    @POST("card/public_key")
    fun getPublicKey(): LiveData<PublicKeyBean>

    /** 绑定礼品卡; the answer carries the new card balance. */
    @POST("card/bind")
    fun redeem(@Body body: RequestBody): LiveData<BindGiftCardBalanceBean>

    /** 礼品卡列表，body 为 {"type": cardType} */
    @POST("card/list")
    fun getAllCards(@Body body: RequestBody): LiveData<GiftCardBean>

    /** 礼品卡消费记录 */
    @POST("card/expend_list")
    fun getCardExpend(@Body body: RequestBody): LiveData<GiftCardExpendBean>
}
