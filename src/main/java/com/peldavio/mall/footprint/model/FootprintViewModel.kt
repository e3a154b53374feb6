/*
 * Builds the footprint page from two network calls and publishes it through footprintData. The
 * browse-history request is awaited first, then the recommendation request. Their results become
 * FootprintPageItem entries: type 1 for history with content, type 3 for empty or failed history,
 * type 100 or type 2 for the guess-like section. Observers get one FootprintAllBean per
 * getInitData call. Its code is 2000 when assembly finished, or 0 if an exception interrupted it.
 */
package com.peldavio.mall.footprint.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api2.BrowseHistoryApi
import app.cache.getBoolean
import app.net.AppHelper
import app.network.ApiClient

import com.peldavio.common.bean.footprint.FootprintAllBean
import com.peldavio.common.bean.footprint.FootprintListBean
import com.peldavio.common.bean.footprint.FootprintListData
import com.peldavio.common.bean.footprint.FootprintPageItem
import com.peldavio.common.bean.mall.CartGuessLikeData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import org.json.JSONException
import org.json.JSONObject

class FootprintViewModel : ViewModel() {

    val footprintData = MutableLiveData<FootprintAllBean>()


    /**
     * Sends an empty JSON object as the body. Only a JSONException is turned into null; other
     * exceptions go up to getInitData's catch.
     */
    suspend fun getFootprintList() : FootprintListBean? {
        return  try {
            val footprintService = ApiClient.getInstance().create(BrowseHistoryApi::class.java)
            footprintService.fetchHistoryList(AppHelper.jsonObjectToBody(JSONObject()))
        } catch (e : JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * pageNum is sent only with the recommendation request, not with the history request.
     */
    fun getInitData(pageNum: Int) {

        // ErrorHandler receives any exception that escapes the launch block, so it never crashes
        // the app.
        viewModelScope.launch(ErrorHandler()) {

            val footprintAllBean = FootprintAllBean()
            // Code 0 stays in place as the failure marker unless the block reaches the final
            // assignment.
            footprintAllBean.code = 0

            try {
                // Each async is awaited straight away, so the history and recommendation requests
                // run one after the other, not in parallel.
                val footprintDeferred = async {
                    getFootprintList()
                }

                val response = footprintDeferred.await()

                val guessLikeDeferred = async {
                    val jsonParams = JSONObject()
                    jsonParams.put("pageNum", pageNum)
                    // personalize is 1 when the stored need_personal flag is false. It is 0
                    // otherwise, including when the flag is missing, because the default is true.
                    jsonParams.put("personalize", if (!getBoolean("need_personal", true)) 1 else 0)
                    val guessLikeService = ApiClient.getInstance().create(BrowseHistoryApi::class.java)
                    guessLikeService.fetchRecommend(AppHelper.jsonObjectToBody(jsonParams))
                }

                val recommend = guessLikeDeferred.await()

                // True only when the list exists and has at least one entry.
                val historyList = response?.data?.browHistoryVoList?.isNotEmpty() == true

                val maxCommonNumber = 50

                if (response?.code == 2000 && historyList) {
                    val browHistoryVoList = response.data?.browHistoryVoList
                    // Lists longer than 50 are split into two type-1 items. For example, 73
                    // entries become 0..49 (50 entries) with the title and 50..72 (23 entries)
                    // with an empty title.
                    if (browHistoryVoList != null && browHistoryVoList.size > maxCommonNumber) {
                        //需要拆分成两部分
                        val part1History =
                            ArrayList(browHistoryVoList.subList(0, maxCommonNumber))
                        val part2History = ArrayList(
                            browHistoryVoList.subList(
                                maxCommonNumber,
                                browHistoryVoList.size
                            )
                        )

                        //历史浏览列表初始数据
                        val initHistoryData = FootprintPageItem(
                            FootprintListData(response.data?.title ?: "", browHistoryVoList = part1History),
                            type = 1,
                        )
                        footprintAllBean.data.add(initHistoryData)

                        //第二部分数据，不需要title
                        val part2HistoryData =
                            FootprintPageItem(
                                FootprintListData("", browHistoryVoList = part2History),
                                type = 1,
                            )
                        footprintAllBean.data.add(part2HistoryData)
                    } else {
                        //历史浏览列表初始数据
                        val initHistoryData = FootprintPageItem(
                            response.data,
                            type = 1
                        )
                        // With 1 to 50 entries, the response data is wrapped unchanged as one
                        // type-1 item.
                        footprintAllBean.data.add(initHistoryData)
                    }
                } else {
                    //历史浏览列表初始数据
                    val initHistoryData: FootprintPageItem
                    // Reached when the code is not 2000 or the history is empty. The response data
                    // is used if present; otherwise an empty FootprintListData is used. Either way
                    // the item is type 3.
                    if (response?.data != null) {
                        initHistoryData = FootprintPageItem(
                            response.data,
                            type = 3
                        )
                    } else {
                        initHistoryData = FootprintPageItem(
                            FootprintListData(),
                            type = 3
                        )
                    }
                    footprintAllBean.data.add(initHistoryData)
                }
                //是否显示可能喜欢
                if (response?.code != 2000 || response.data == null || (response.data?.browHistoryVoList?.size
                        ?: 0) > 6
                ) {
                    footprintAllBean.data.add(
                        FootprintPageItem(type = 100)
                    )
                } else if (recommend != null && recommend.code == 2000 && recommend.data != null && recommend.data?.goodsVos?.isNotEmpty() == true) {
                    footprintAllBean.data.add(
                        FootprintPageItem(
                            cartData = recommend.data ?: CartGuessLikeData(),
                            type = 2
                        )
                    )
                }
                footprintAllBean.code = 2000
                footprintData.value = footprintAllBean
            } catch (e: Exception) {
                e.printStackTrace()
                // Publishes whatever items were added before the failure, still carrying code 0.
                footprintData.value = footprintAllBean
            }
        }

    }

    // Uncaught coroutine errors are ignored
    class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Left empty, so exceptions reaching this handler are dropped without logging.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }

    }

}
