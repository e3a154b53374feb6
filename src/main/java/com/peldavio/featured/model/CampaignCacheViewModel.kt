/*
 * Loads a campaign page into the base LiveData. requestCacheData publishes any stored bean, and
 * requestNetData fetches the campaign on the IO dispatcher, appends extra time, product and
 * comment components, then publishes and stores it. Both run in viewModelScope with the base
 * exceptionHandler, and cacheKey must be set before either call so they use the same key.
 */
package com.peldavio.featured.model

import androidx.lifecycle.viewModelScope
import app.api.ContentApi
import com.peldavio.common.bean.CampaignBean
import com.peldavio.common.bean.CampaignComponent
import com.peldavio.common.bean.comment.CommentData
import com.peldavio.common.bean.login.LoginInfo
import app.net.AppHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiClient
import org.json.JSONObject
import app.viewmodel2.BaseViewModel

/**
 * Shows cached data first, then the network result. The network result is published whatever its
 * code and written to the same cache key unless the request failed.
 */
class CampaignCacheViewModel : BaseViewModel<CampaignBean>() {

    var cacheKey: String = ""

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            // A null result means nothing was stored, and then nothing is published.
            val bean = loadCache(CampaignBean::class.java, KEY_CACHE_PREV + cacheKey) as CampaignBean?
            if (bean != null) {
                bean.cache = true
                data.value = bean
            }
        }
    }

    override fun requestNetData(params: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            // The empty bean is the fallback, so a failed request still publishes a bean; its code
            // 0 later blocks saveCache.
            var mResponse = CampaignBean()
            try {
                mResponse = withContext(Dispatchers.IO)
 {
                    var subjectId: String? = null
                    if (params != null) {
                        // getString throws JSONException when subjectId is absent; that lands in
                        // the catch below and marks the load as failed.
                        subjectId = params.getString("subjectId")
                    }
                    ApiClient.getInstance().create(ContentApi::class.java).fetchCampaign(AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("subjectId", subjectId)))!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mResponse.code = 0
            }
            // Only code 2000 gets the extra components, and any other code is published as
            // received.
            if (mResponse.code == 2000) {
                val dataBean = mResponse.data
                // Server components come first, then type 108, then 106 or 109 only if spuList is
                // non-empty; any other spuType adds no product entry.
                val mutableList: ArrayList<CampaignComponent> = ArrayList()
                for (component in mResponse.data.components) {
                    mutableList.add(component)
                }
                // Component types: 108 time, 106 / 109 products by spu type, 107 comments
                mutableList.add(
                    CampaignComponent(
                        type = 108,
                        time = mResponse.data.time
                    )
                )

                if (mResponse.data.spuInfo.spuList.size > 0) {
                    if (mResponse.data.spuType == 1) {
                        mutableList.add(
                            CampaignComponent(
                                type = 106,
                                spuInfo = mResponse.data.spuInfo
                            )
                        )
                    } else if (mResponse.data.spuType == 2) {
                        mutableList.add(
                            CampaignComponent(
                                type = 109,
                                spuInfo = mResponse.data.spuInfo
                            )
                        )
                    }
                }
                // dataBean is mResponse.data, so later adds through mResponse.data.components go
                // into this new list.
                dataBean.components = mutableList
                if (mResponse.data.components.size > 0 && mResponse.data.contCommentVo.openStatus == 1) {
                    try {
                        // The async is awaited at once, so the comment request runs after the
                        // campaign request finishes, not alongside it.
                        val responseComments = async {
                            var subjectId = ""
                            if (params != null) {
                                subjectId = params.getString("subjectId")
                            }
                            val targetPageType = mResponse.data.targetPageType
                            var commentId = ""
                            if (params != null) {
                                commentId = params.getString("commentId")
                            }

                            ApiClient.getInstance().create(ContentApi::class.java).fetchCommentList(
                                AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid).put("contId", subjectId)
                                    .put("createTime", "0")
                                    .put("type", targetPageType).put("commentId", commentId).put("pageNum", 1)),
                            )
                        }.await()!!
                        // For example, code 4004 with no comments adds an empty CommentData,
                        // copies quotes into msg, and the next check carries 4004 onto the bean.
                        if ((responseComments.code == 2000 || responseComments.code == 4002 || responseComments.code == 4004) && responseComments.data.commentIndexVos.size > 0) {
                            mResponse.data.components.add(CampaignComponent(type = 107, commentData = responseComments.data))
                        } else {
                            mResponse.data.components.add(CampaignComponent(type = 107, commentData = CommentData()))
                            mResponse.msg = responseComments.data.quotes
                        }
                        // The bean then carries 4002 or 4004 instead of 2000, and since that is
                        // non-zero it is still cached.
                        if (responseComments.code == 4002 || responseComments.code == 4004) {
                            mResponse.code = responseComments.code
                        }
                    } catch (e: Exception) {
                        // A failure here is swallowed, and the campaign keeps whatever was added
                        // before the exception and is still published and cached.
                        e.printStackTrace()
                    }
                }
            }
            mResponse.cache = false
            data.value = mResponse
            // Code 0 comes from the catch above or from the server itself, and either way the
            // earlier cache entry is kept.
            if (mResponse.code != 0) {
                saveCache(mResponse, KEY_CACHE_PREV + cacheKey)
            }
        }
    }

    companion object {
        private const val KEY_CACHE_PREV = "cache_campaign-"
    }
}
