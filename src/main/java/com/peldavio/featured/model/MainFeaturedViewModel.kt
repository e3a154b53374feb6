/*
 * Builds the featured screen's feed from four home endpoints requested at the same time. Each
 * section is added only when its reply has code 2000 and holds content, in a fixed order: banner
 * images, weekly update, topics, guess-like goods, then an end marker. The finished bean gets code
 * 2000, is posted to data and saved to cache. Any exception instead posts the bean as built so
 * far, still with code 0.
 */
package com.peldavio.featured.model

import androidx.lifecycle.viewModelScope
import app.api.HomeApi
import app.cache.getBoolean
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.featured.NewFeaturedBean
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import com.peldavio.common.bean.featured.NewFeaturedItemData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainFeaturedViewModel: BaseViewModel<NewFeaturedBean>() {

    /**
     * Left empty, so the screen gets data only from requestNetData.
     */
    override fun showLocalData() {
    }

    /**
     * The four requests are started together but awaited in a fixed order, so the section order
     * does not depend on which reply arrives first.
     */
    override fun requestNetData(jsonObject: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            val currentBean = NewFeaturedBean()
            // Code 0 marks the result as failed until every step below succeeds. Observers see it
            // only through the catch branch.
            currentBean.code = 0

            try {
                // Each async starts its request at once. All four requests therefore run together
                // inside this coroutine.
                val asyncCampaign = async { ApiClient.getInstance().create(HomeApi::class.java).fetchRotatePicture() }
                val asyncWeekUpdate = async {
                    // The stored flag is inverted. When it is unset, it defaults to true, which
                    // sends personalize 0. A stored false sends 1.
                    val needPersonal = if (getBoolean("need_personal", true)) 0 else 1
                    val params = JSONObject().apply { put("personalize", needPersonal) }
                    val reqBody = AppHelper.jsonObjectToBody(params)
                    ApiClient.getInstance().create(HomeApi::class.java).fetchWeekUpdate(reqBody)
                }
                val asyncTopicList = async { ApiClient.getInstance().create(HomeApi::class.java).fetchTopicList() }
                val asyncGuessLike = async {
                    val params = JSONObject().apply {
                        put("pageNum", 1)
                        // Uses the same inverted flag as the weekly request, plus a fixed first
                        // page.
                        put("personalize", if (getBoolean("need_personal", true)) 0 else 1)
                    }
                    val reqBody = AppHelper.jsonObjectToBody(params)
                    ApiClient.getInstance().create(HomeApi::class.java).fetchGuessLike(reqBody)
                }

                // A null reply makes the !! throw, which skips the rest and jumps to the catch.
                val campaignItemBean = asyncCampaign.await()!!
                val weekItemBean = asyncWeekUpdate.await()!!
                val topicItemBean = asyncTopicList.await()!!
                val guessLikeItemBean = asyncGuessLike.await()!!

                // A non-2000 code only drops that one section. The other sections are still added.
                if (campaignItemBean.code == 2000) {
                    if (campaignItemBean.data.size > 0) {
                        // Type 1 wraps the whole banner image list in a single row.
                        currentBean.data.subjectVoList.add(
                            NewFeaturedItemData(
                                type = 1,
                                campaignVo = NewFeaturedItemCampaign(
                                    images = campaignItemBean.data
                                )
                            )
                        )
                    }
                }
                if (weekItemBean.code == 2000) {
                    if (weekItemBean.data != null) {
                        currentBean.data.subjectVoList.add(
                            NewFeaturedItemData(
                                subjectId = weekItemBean.data?.subjectId ?: "",
                                title = weekItemBean.data?.title ?: "",
                                subTitle = weekItemBean.data?.subTitle ?: "",
                                goodsVos = weekItemBean.data?.goodsVos ?: arrayListOf(),
                                type = 5,
                                imageCount = weekItemBean.data?.imageCount ?: 0
                            )
                        )
                    }
                }
                if (topicItemBean.code == 2000) {
                    if (topicItemBean.data.topicVoList.size > 0) {
                        for (topicItem in topicItemBean.data.topicVoList) {
                            // Topic rows are appended unchanged after the weekly row.
                            currentBean.data.subjectVoList.add(topicItem)
                        }
                    }
                }
                if (guessLikeItemBean.code == 2000) {
                    val goodsVos = guessLikeItemBean.data?.goodsVos
                    if (goodsVos != null && goodsVos.size > 0) {
                        // Type 6 is added only when there is at least one goods item.
                        currentBean.data.subjectVoList.add(
                            NewFeaturedItemData(
                                subjectId = guessLikeItemBean.data?.subjectId ?: "",
                                title = guessLikeItemBean.data?.title ?: "",
                                goodsVos = goodsVos,
                                type = 6
                            )
                        )
                    }
                }

                // Marks the end of the list
                val lastData = guessLikeItemBean.data
                // Type 99 is added only when the guess-like data reports isLast. If that data is
                // null, no marker is added.
                if (lastData != null && lastData.isLast) {
                    currentBean.data.subjectVoList.add(
                        NewFeaturedItemData(
                            type = 99
                        )
                    )
                }

                currentBean.let { thisPageBean ->
                    thisPageBean.code = 2000
                    thisPageBean.cache = false
                    data.value = thisPageBean

                    // The bean is saved only on this success path, after it has been posted.
                    saveCache(thisPageBean, "cache_featured")
                }

            } catch (e: Exception) {
                // The posted bean keeps code 0 plus any sections added before the failure.
                data.value = currentBean
            }
        }
    }

}
