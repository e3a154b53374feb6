/*
 * Redeems a gift card by putting the card password into a JSON body and passing it to
 * GiftCardApi.redeem, which returns the LiveData that the caller observes.
 */
package recharge

import app.network.ApiClient
import app.net.AppHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import org.json.JSONException
import org.json.JSONObject
import api.GiftCardApi
import com.peldavio.common.bean.user.BindGiftCardBalanceBean

class RechargeViewModel: ViewModel() {
    @Throws(JSONException::class)
    fun redeemCard(cardPwd : String) : LiveData<BindGiftCardBalanceBean> {
        // A new GiftCardApi is created from ApiClient on each call.
        val api = ApiClient.getInstance().create(GiftCardApi::class.java)
        val json = JSONObject().put("cardPwd", cardPwd)
        return api.redeem(AppHelper.jsonObjectToBody(json))
    }
}
