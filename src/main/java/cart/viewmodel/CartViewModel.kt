/*
 * Holds cart screen state in LiveData fields and builds cart requests. Each method puts its
 * parameters into a JSON request body through AppHelper, passes it to a Retrofit-created CartApi
 * or GoodsDetailApi, and returns the LiveData that API method gives back. Instance methods serve a
 * screen that owns this ViewModel. Companion methods need no instance and take the user id from
 * LoginInfo when it is not passed in. The LiveData fields are only initialized here; nothing in
 * this class writes to them afterwards.
 */
package cart.viewmodel

import app.api2.GoodsDetailApi
import app.cache.getBoolean
import app.net.AppHelper
import app.network.ApiClient
import cart.CartApi
import com.peldavio.common.bean.cart.ActivePushData
import com.peldavio.common.bean.cart.ShopCartNumData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeBean
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import com.peldavio.common.bean.size.SizeInfoData
import app.util4.GsonUtils
import com.peldavio.common.bean.cart.SkuImmediatelyDeduct
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class CartViewModel : ViewModel() {

    /** ------------------liveData---------------------*/

    /** 购物车数量*/
    val cartNumData = MutableLiveData(-1)

    /** 购物车正常状态列表数据 */
    @JvmField
    val validGoodsData = MutableLiveData<ArrayList<ShoppingCartGoodsCard>>(ArrayList())

    @JvmField
    val validCheckedData = MutableLiveData(false)

    /** 购物车失效状态列表 */
    @JvmField
    val invalidGoodsData = MutableLiveData<ArrayList<ShoppingCartGoodsCard>>(ArrayList())

    @JvmField
    val invalidCheckedData = MutableLiveData(false)

    /** 推荐列表 */
    @JvmField
    val guessLikeGoodsData = MutableLiveData<ArrayList<ShoppingCartGoodsCard>>(ArrayList())

    /** 全选标记 */
    @JvmField
    val allCheckedData = MutableLiveData(false)

    /** 订单编辑模式 */
    var isEditing = false

    /** ------------------liveData---------------------*/


    /**
     * 请求猜你喜欢数据
     */
    fun getGuessLike(pageNum: Int): LiveData<CartGuessLikeBean> {
        val param = JSONObject().also {
            it.put("pageNum", pageNum)
            // The page size is fixed at 10, and pageNum comes from the caller.
            it.put("pageSize", 10)
            /*0为开，1为关；默认是开*/
            val isOpen = getBoolean("need_personal", true)
            // If need_personal has never been stored, its default of true sends 0; a stored false
            // sends 1.
            it.put("personalize", if (isOpen) 0 else 1)
        }
        // A new CartApi proxy is created from the shared Retrofit on each call.
        return ApiClient.getRetrofit().create(CartApi::class.java).getGuessLike(AppHelper.jsonObjectToBody(param))
    }

    /**
     * 请求购物车列表
     */
    fun fetchCartPage(uid: String): LiveData<*> {
        // Always asks for page 1 and sends no page size.
        return ApiClient.getRetrofit().create(CartApi::class.java).getCartList(
            AppHelper.jsonObjectToBody(JSONObject().put("uid", uid).put("pageNum", 1))
        )
    }

    /**
     * 请求创建的订单
     */
    fun createOrder(requestBody: RequestBody?): LiveData<CreateOrderResultBean> {
        // A null body is replaced by an empty JSON object, "{}".
        val finalRequestBody: RequestBody = requestBody ?: AppHelper.jsonObjectToBody(JSONObject())
        return ApiClient.getRetrofit().create(CartApi::class.java).createOrder(finalRequestBody)
    }

    fun fetchSizeInfo(spuId: String): LiveData<SizeInfoData> {
        // Goes to GoodsDetailApi, not CartApi.
        return ApiClient.getRetrofit().create(GoodsDetailApi::class.java).getSizeInfo(
            AppHelper.jsonObjectToBody(JSONObject().put("spuId", spuId))
        )
    }

    companion object {
        /*
        * 激活购物车数据
        * */
        @JvmStatic
        fun pushActiveCart(
            cartIds: ArrayList<String>,
            activeType: Int,
            skuImmediatelyDeductList: ArrayList<SkuImmediatelyDeduct>,
        ): LiveData<*> {
            // When LoginInfo has no uid, an empty string is sent.
            val activePushData = ActivePushData(
                cartIds,
                skuImmediatelyDeductList,
                activeType,
                uid = LoginInfo.getInstance().getUid() ?: ""
            )
            // Serialized with Gson and sent as a string body, unlike the JSONObject bodies used
            // elsewhere.
            val json = GsonUtils.toJson(activePushData)
            return ApiClient.getRetrofit().create(CartApi::class.java)
                .getActivityList(AppHelper.stringToJsonBody(json))
        }

        /*
        * 查询购物车数量
        * */
        @JvmStatic
        fun fetchCartCount(): LiveData<*>? {
            // Sends only the uid, through getEnterpriseWechatInfo.
            try {
                return ApiClient.getRetrofit()
                    .create(CartApi::class.java)
                    .getEnterpriseWechatInfo(
                        AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().getUid()))
                    )
            } catch (e: Exception) {
                // Only exceptions raised while creating the request end up here; the caller then
                // gets null.
                e.printStackTrace()
            }
            return null
        }

        /*
        * 查询购物车信息
        * */
        @JvmStatic
        @Throws(JSONException::class)
        fun fetchCartInfo(): LiveData<*> {
            val jsonObject = JSONObject()
            // A null uid makes JSONObject.put remove the key, so the body is then just "{}".
            jsonObject.put("uid", LoginInfo.getInstance().getUid())
            return ApiClient.getRetrofit()
                .create(CartApi::class.java)
                .getSpuMatchList(AppHelper.jsonObjectToBody(jsonObject))
        }

        /*
        * 查询购物车活动信息
        * */
        @JvmStatic
        fun fetchCartByParams(jsonParams: JSONObject): LiveData<*>? {
            // The caller supplies the whole parameter object; on failure the stack trace is
            // printed and null is returned.
            try {
                return ApiClient.getRetrofit()
                    .create(CartApi::class.java)
                    .getSpuMatchBuyActivity(AppHelper.jsonObjectToBody(jsonParams))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /*
        * 查询购物车数量
        * */
        @JvmStatic
        fun fetchShopCartNum(uid: String): LiveData<ShopCartNumData> {
            // Unlike fetchCartCount, this takes the uid explicitly, uses GoodsDetailApi, returns a
            // typed LiveData and catches nothing.
            val jsonObject = JSONObject().put("uid", uid)
            return ApiClient.getRetrofit()
                .create(GoodsDetailApi::class.java)
                .getShopCartNum(AppHelper.jsonObjectToBody(jsonObject))
        }

        /**
         * 删除购物车商品
         */
        @JvmStatic
        fun deleteCartGoods(uid: String, checkDelStatus: Int, card: ShoppingCartGoodsCard): LiveData<*> {
            // The delete status and the card's cart, SKU, SPU, quantity and invalid status are all
            // sent together.
            val param = JSONObject().put("uid", uid)
                .put("delStatus", checkDelStatus)
                .put("cartId", card.getCartId())
                .put("skuId", card.getSkuId())
                .put("spuId", card.getSpuId())
                .put("skuNum",card.getNum())
                .put("failureGoods",card.getInvalidStatus())
            // Deletion goes through the editCartGoods endpoint.
            return ApiClient.getRetrofit().create(CartApi::class.java).editCartGoods(AppHelper.jsonObjectToBody(param))
        }
    }
}
