/*
 * Builds JSON request bodies for product queries and returns the LiveData that PurchaseApi yields
 * for them. queryProductList sits in the companion object, so callers can use it without a
 * ViewModel instance, while querySizeInfo is an instance method. Both convert their JSONObject to
 * a request body through AppHelper.jsonObjectToBody before calling through ApiClient.
 * selectedIndex is the only state kept and starts at -1.
 */
package product

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.AppHelper
import app.network.ApiClient
import app.purchase.api.PurchaseApi
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.size.SizeInfoData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProductViewModel : ViewModel() {
    val selectedIndex = MutableLiveData(-1)

    companion object {
        fun queryProductList(
            pageNum: Int,
            categoryId: String?,
            designerUid: String?,
            keyword: String,
            spotStatus: Int,
            activityId: String,
            specsvalIdList: ArrayList<String>,
            colorIdList: ArrayList<String>,
            designerUidList: ArrayList<String>,
            categoryIdList: ArrayList<String>
        ): LiveData<ClassifySpuData> {
            // Optional filters are left out of the body entirely when null, empty or -1, so only
            // the filters in use are sent; pageNum is always included.
            val json = JSONObject()
            try {
                categoryId?.takeIf { it.isNotEmpty() }?.also {
                    json.put("categoryId", categoryId)
                }

                activityId.takeIf { it.isNotEmpty() }?.also {
                    json.put("activityId", activityId)
                }
                designerUid?.takeIf { it.isNotEmpty() }?.also {
                    json.put("designerUid", designerUid)
                }
                keyword.takeIf { it.isNotEmpty() }?.also {
                    json.put("key", keyword)
                }
                json.put("pageNum", pageNum)
                // -1 means no spot filter; any other value, including 0, is sent.
                if (spotStatus != -1) {
                    json.put("spotStatus", spotStatus)
                }
                if (specsvalIdList.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    // each entry may hold several comma-separated ids
                    for (str in specsvalIdList) {
                        // For example, ["1,2", "3"] becomes ["1","2","3"]; an entry with a
                        // trailing comma such as "4," also adds an empty string element.
                        for (value in str.split(",").toTypedArray()) {
                            jsonArray.put(value)
                        }
                    }
                    json.put("specsvalIdList", jsonArray)
                }
                // The other three lists are copied as they are, one array element per entry, with
                // no splitting.
                if (colorIdList.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (str in colorIdList) {
                        jsonArray.put(str)
                    }
                    json.put("colorIdList", jsonArray)
                }
                if (designerUidList.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (str in designerUidList) {
                        jsonArray.put(str)
                    }
                    json.put("designerUidList", jsonArray)
                }
                if (categoryIdList.isNotEmpty()) {
                    val jsonArray = JSONArray()
                    for (str in categoryIdList) {
                        jsonArray.put(str)
                    }
                    json.put("categoryIdList", jsonArray)
                }
            } catch (e: JSONException) {
                // On a JSON error the request is still sent, carrying only the keys put before the
                // failure.
                e.printStackTrace()
            }
            return ApiClient.getInstance().create(PurchaseApi::class.java).getSpuList(AppHelper.jsonObjectToBody(json))
        }
    }

    /**
     * An empty spuId sends an empty JSON object rather than failing here.
     */
    fun querySizeInfo(spuId: String): LiveData<SizeInfoData> {
        val json = JSONObject()
        if (!TextUtils.isEmpty(spuId)) {
            json.put("spuId", spuId)
        }
        val api = ApiClient.getInstance()
        return api.create(PurchaseApi::class.java).getSizeInfo(AppHelper.jsonObjectToBody(json))
    }

}
