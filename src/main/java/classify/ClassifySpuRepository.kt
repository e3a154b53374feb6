/*
 * Builds JSON request bodies for the product listing screens and sends them through Retrofit
 * services obtained from ApiClient. It covers a filtered, sorted and paged category listing, a
 * search for similar products by image or by item, and a config fetch. Each method fills a
 * JSONObject, turns it into a body with AppHelper.jsonObjectToBody and returns the service's
 * LiveData directly. The class extends ViewModel but has no fields, so calls share no state and
 * can be made in any order.
 */
package classify

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiService
import app.mall.api.MallApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.mall.ClassifySpuData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ClassifySpuRepository : ViewModel() {

    /**
     * Optional string filters are sent only when non-empty. pageNum and spotStatus are always
     * sent, and every list filter is always sent as an array, even an empty one. For example,
     * categoryId null, sortType -1, pageNum 2, spot 0 and all lists empty give pageNum 2,
     * spotStatus 0 and six empty arrays, with no categoryId or sortCode key.
     */
    fun getClassifySpuList(
        pageNum: Int,
        sortType: Int,
        spot: Int,
        categoryId: String?,
        sCuId: String?,
        brandId: String?,
        partIds: ArrayList<String>,
        filterColorIds: ArrayList<String>,
        filterDesigners: ArrayList<String>,
        filterCategory: ArrayList<String>,
        filterFabrics: ArrayList<String>,
        filterActivities: ArrayList<String>
    ): LiveData<ClassifySpuData> {
        val mRequestObj = JSONObject()
        try {
            if (!TextUtils.isEmpty(categoryId)) {
                mRequestObj.put("categoryId", categoryId)
            }

            if (!TextUtils.isEmpty(sCuId)) {
                // sCuId is sent under the designerUid key.
                mRequestObj.put("designerUid", sCuId)
            }
            // A sortType of -1 leaves sortCode out entirely.
            if (-1 != sortType) {
                mRequestObj.put("sortCode", sortType)
            }
            mRequestObj.put("pageNum", pageNum)
            mRequestObj.put("spotStatus", spot)

            val partIdJa = JSONArray()
            // Each partIds entry may hold several ids joined by commas and is flattened, so
            // ["1,2","3"] becomes ["1","2","3"]. An entry such as "1,,2" puts an empty string into
            // the array, because split keeps empty pieces.
            for (partId in partIds) {
                val enumIds =
                    partId.split(",")
                for (partId1 in enumIds) {
                    partIdJa.put(partId1)
                }
            }
            mRequestObj.put("specsvalIdList", partIdJa)

            val colorJa = JSONArray()
            for (item in filterColorIds) {
                colorJa.put(item)
            }
            mRequestObj.put("colorIdList", colorJa)

            val designerJa = JSONArray()
            for (item in filterDesigners) {
                designerJa.put(item)
            }
            mRequestObj.put("designerUidList", designerJa)

            val categoryJa = JSONArray()
            for (item in filterCategory) {
                categoryJa.put(item)
            }
            mRequestObj.put("categoryIdList", categoryJa)

            val fabricJa = JSONArray()
            for (item in filterFabrics) {
                fabricJa.put(item)
            }
            mRequestObj.put("materialIdList", fabricJa)

            val activityJa = JSONArray()
            for (item in filterActivities) {
                activityJa.put(item)
            }
            mRequestObj.put("activityLabels", activityJa)

            if (!TextUtils.isEmpty(brandId)) {
                mRequestObj.put("brandId", brandId)
            }
        } catch (e: JSONException) {
            // The exception is only printed, and the request still goes out with whatever keys
            // were put before the failure.
            e.printStackTrace()
        }

        return ApiClient.getRetrofit().create(MallApi::class.java).getSpuList(AppHelper.jsonObjectToBody(mRequestObj))
    }

    /**
     * 图搜商品：按图片（或单品）找相似商品
     */
    fun searchSpuByImage(type: Int, categoryId: String?, imageUrl: String?, spuId: String?): LiveData<ClassifySpuData?>? {
        // type is always sent. categoryId, imageUrl and spuId are each added only when non-empty.
        val mRequestObj = JSONObject()
        try {
            mRequestObj.put("type", type)
            if (!TextUtils.isEmpty(categoryId)) {
                mRequestObj.put("categoryId", categoryId)
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                mRequestObj.put("imageUrl", imageUrl)
            }
            if (!TextUtils.isEmpty(spuId)) {
                mRequestObj.put("spuId", spuId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This call goes through ApiService, not MallApi like the other two methods.
        return ApiClient.getRetrofit().create(ApiService::class.java).searchSpuByImage(AppHelper.jsonObjectToBody(mRequestObj))
    }

    /**
     * Takes no parameters and sends no request body.
     */
    fun getConfigInfo(): LiveData<CommonConfigBean> {
        return ApiClient.getRetrofit().create(MallApi::class.java).getConfigInfo()
    }
}
