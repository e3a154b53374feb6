/*
 * Builds JSON request bodies for two search calls and returns the LiveData that SearchApi yields
 * for each. Both methods get a fresh SearchApi from the ApiClient singleton, turn a JSONObject
 * into a request body with AppHelper.jsonObjectToBody, and hand it to the API. The view model
 * holds no state, so calls need no order and nothing is cached between them. The filtered search
 * flattens several id lists into JSON arrays and returns null instead of a LiveData when building
 * the JSON throws.
 */
package app.purchase.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.search.SearchApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.search.SearchResultBean
import com.peldavio.common.bean.wishlist.WishListBean
import com.peldavio.common.bean.login.LoginInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PurchaseViewModel : ViewModel() {

        /**
         * Puts the keyword and both paging ints into one JSON object and returns the searchGoods
         * LiveData directly, so every call starts its own request.
         */
        fun searchKeyword(pageNum: Int, pageSize: Int, keyword: String): LiveData<SearchResultBean> {
            val searchApi = ApiClient.getInstance().create(SearchApi::class.java)
            val jsonObject = JSONObject()
                .put("keyword", keyword)
                .put("type", pageNum)
                .put("pageNum", pageSize)
            val bodyJson = AppHelper.jsonObjectToBody(jsonObject)
            return searchApi.searchGoods(bodyJson)
        }

        /**
         * The result is null only when JSONException is thrown, so callers must handle null. An
         * empty list still sends an empty JSON array under its key.
         */
        fun searchFilteredProducts(
            check: Int,
            specialIdList: ArrayList<String>,
            colorIdList: ArrayList<String>,
            designerUidList: ArrayList<String>,
            materialIdList: ArrayList<String>,
            activityIdList: ArrayList<String>,
            categoryIdList: ArrayList<String>,
        ): LiveData<WishListBean>? {
            return try {
                val obj = JSONObject().apply {
                    // uid is added only for a logged-in user; otherwise the key is left out of the
                    // body.
                    if (LoginInfo.getInstance().isLogin) {
                        put("uid", LoginInfo.getInstance().uid)
                    }
                    // sortCode is always 1, and the check argument goes out as spotStatus.
                    put("sortCode", 1)
                    put("spotStatus", check)
                    put("specsvalIdList", JSONArray().apply {
                        specialIdList.forEach {
                            // Each entry may hold several comma-separated ids, which are split and
                            // flattened into one array; for example ["3,7", "9"] becomes
                            // ["3","7","9"].
                            it.split(",").forEach { spec ->
                                put(spec)
                            }
                        }
                    })
                    put("colorIdList", JSONArray().apply {
                        colorIdList.forEach {
                            put(it)
                        }
                    })
                    put("designerUidList", JSONArray().apply {
                        designerUidList.forEach {
                            put(it)
                        }
                    })
                    put("materialIdList", JSONArray().apply {
                        materialIdList.forEach {
                            put(it)
                        }
                    })
                    // activityIdList is sent under the key activityLabels.
                    put("activityLabels", JSONArray().apply {
                        activityIdList.forEach {
                            put(it)
                        }
                    })
                    put("categoryIdList", JSONArray().apply {
                        categoryIdList.forEach {
                            put(it)
                        }
                    })
                }
                val searchApi = ApiClient.getInstance().create(SearchApi::class.java)
                searchApi.getSearchWishList(AppHelper.jsonObjectToBody(obj))
            } catch (e: JSONException) {
                // The error is only printed, and null goes back to the caller.
                e.printStackTrace()
                null
            }
        }
}
