/*
 * Builds the wish-list screen's data and publishes it through wishListLiveData. getInitData drives
 * the flow: it requests the user's filtered wish list through getWishList and waits for it, then
 * requests suggested goods, and turns both replies into an ordered list of typed page items.
 * updateWishStatus is a separate request that changes one item's wish status. Login state is read
 * from LoginInfo on each request, so a uid is sent only when the user is logged in.
 */
package com.peldavio.mall.favorite.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.WishApi
import app.cache.getBoolean
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.wishlist.WishListAllBean
import com.peldavio.common.bean.wishlist.WishListBean
import com.peldavio.common.bean.wishlist.WishListData
import com.peldavio.common.bean.wishlist.WishListPageItem
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WishListViewModel : ViewModel() {

    /**
     * Receives one WishListAllBean per getInitData call, whether it succeeds or fails; observers
     * can tell the two apart by code 2000 versus 0.
     */
    val wishListLiveData = MutableLiveData<WishListAllBean>()

    fun getInitData(
        sortCode: Int,
        spotStatus: Int,
        pageNum: Int,
        designerUid: String?,
        specialIdList: ArrayList<String>,
        colorIdList: ArrayList<String>,
        designerUidList: ArrayList<String>,
        fabricList: ArrayList<String>,
        categoryIdList: ArrayList<String>,
        activityIdList: ArrayList<String>
    ) {
        viewModelScope.launch(SilentCoroutineExceptionHandler()) {
            val wishListAllBean = WishListAllBean()
            // Starts at 0 so that a failure anywhere in the try block publishes a bean still
            // marked as not loaded.
            wishListAllBean.code = 0
            try {
                val wishListDeferred = async {
                    // categoryId is passed empty, so getWishList leaves it out of the request and
                    // only categoryIdList filters by category.
                    getWishList("", designerUid, sortCode, spotStatus, specialIdList, colorIdList, designerUidList, categoryIdList, fabricList, activityIdList)
                }
                // Awaiting right after async means the wish-list request finishes before the
                // suggestion request starts.
                val wishListBean = wishListDeferred.await()
                val guessLikeDeferred = async {
                    val jsonObject = JSONObject()
                    jsonObject.put("pageNum", pageNum)
                    // The stored flag defaults to true, which sends personalize 0; a stored false
                    // sends 1.
                    jsonObject.put("personalize", if (getBoolean("need_personal", true)) 0 else 1)
                    ApiClient.getInstance().create(WishApi::class.java).fetchLikeList(AppHelper.jsonObjectToBody(jsonObject))
                }
                val guessBean = guessLikeDeferred.await()
                // Exactly one wish-list item is always added: type 1 carrying the data when the
                // reply has code 2000 and a non-empty wishSpuVoList, otherwise an empty type 3
                // item.
                if (wishListBean?.data != null && wishListBean.code == 2000) {
                    if (wishListBean.data?.wishSpuVoList?.isNotEmpty() == true) {
                        wishListAllBean.data.add(WishListPageItem(wishListBean.data, type = 1))
                    } else {
                        wishListAllBean.data.add(WishListPageItem(type = 3))
                    }
                } else {
                    wishListAllBean.data.add(WishListPageItem(type = 3))
                }
                // The suggestion item is optional and goes after the wish-list item, so the
                // published list holds one or two items.
                if (guessBean?.code == 2000 && guessBean?.data != null) {
                    if (guessBean.data?.goodsVos?.isNotEmpty() == true) {
                        wishListAllBean.data.add(WishListPageItem(WishListData(), guessBean.data ?: CartGuessLikeData(), 2))
                    }
                }
                wishListAllBean.code = 2000
                wishListLiveData.value = wishListAllBean
            } catch (e: Exception) {
                e.printStackTrace()
                // Items are only added after both awaits, so an exception from either request
                // publishes an empty list with code 0.
                wishListLiveData.value = wishListAllBean
            }
        }
    }

    /**
     * Returns whatever changeWish returns; the uid is included only for a logged-in user.
     */
    fun updateWishStatus(status: Int, spuId: String) =
        JSONObject().let { jsonObject ->
            if (LoginInfo.getInstance().isLogin) {
                jsonObject.put("uid", LoginInfo.getInstance().uid)
            }
            jsonObject.put("spuId", spuId)
            jsonObject.put("status", status)
            ApiClient.getInstance().create(WishApi::class.java)
                .changeWish(AppHelper.jsonObjectToBody(jsonObject))
        }

    suspend fun getWishList(
        categoryId: String?,
        designerUid: String?,
        sortCode: Int,
        spotStatus: Int,
        specialIdList: ArrayList<String>,
        colorIdList: ArrayList<String>,
        designerUidList: ArrayList<String>,
        categoryIdList: ArrayList<String>,
        fabricList: ArrayList<String>,
        activityIdList: ArrayList<String>
    ): WishListBean? {
        try {
            val jsonObject = JSONObject()
            if (LoginInfo.getInstance().isLogin) {
                jsonObject.put("uid", LoginInfo.getInstance().uid)
            }
            // Null or empty values are left out of the request entirely rather than sent as empty
            // fields.
            if (!TextUtils.isEmpty(categoryId)) {
                jsonObject.put("categoryId", categoryId)
            }
            if (!TextUtils.isEmpty(designerUid)) {
                jsonObject.put("designerUid", designerUid)
            }
            // A sortCode of -1 means no sort is requested, so the key is omitted.
            if (sortCode != -1) {
                jsonObject.put("sortCode", sortCode)
            }
            jsonObject.put("spotStatus", spotStatus)
            val specialArray = JSONArray()
            // Each entry may hold several comma-separated ids, so ["a,b","c"] is sent as
            // ["a","b","c"]. The other lists are copied entry by entry without splitting.
            for (specials in specialIdList) {
                for (special in specials.split(",")) {
                    specialArray.put(special)
                }
            }
            jsonObject.put("specsvalIdList", specialArray)
            val colorArray = JSONArray()
            for (colors in colorIdList) {
                colorArray.put(colors)
            }
            jsonObject.put("colorIdList", colorArray)
            val designerArray = JSONArray()
            for (designers in designerUidList) {
                designerArray.put(designers)
            }
            jsonObject.put("designerUidList", designerArray)
            val categoryArray = JSONArray()
            for (categoryIds in categoryIdList) {
                categoryArray.put(categoryIds)
            }
            jsonObject.put("categoryIdList", categoryArray)
            val materialArray = JSONArray()
            for (fabrics in fabricList) {
                materialArray.put(fabrics)
            }
            jsonObject.put("materialIdList", materialArray)
            val activityArray = JSONArray()
            for (activitys in activityIdList) {
                activityArray.put(activitys)
            }
            jsonObject.put("activityLabels", activityArray)
            return ApiClient.getInstance().create(WishApi::class.java)
                .fetchWishList(AppHelper.jsonObjectToBody(jsonObject))
        } catch (e: JSONException) {
            // Only JSON-building errors are caught here and turned into null, which getInitData
            // treats like a failed reply; errors from the request itself propagate to the caller.
            e.printStackTrace()
        }
        return null
    }

}
