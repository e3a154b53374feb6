/*
 * Turns view intents into gift-list loads. For LoadDataIntent it copies filter, sort and paging
 * values from the view model's paramMap into a JSON request body. It then sets the state to Empty,
 * fetches on the IO dispatcher and passes the response to FullGiftStateCollector. Fetch errors go
 * to handleFetchError. Other intents are ignored.
 */
package com.peldavio.mall.fullgift.vm

import android.text.TextUtils
import com.peldavio.common.bean.mall.FullGiftBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.state.UiState
import app.state.ViewIntent

/**
 * Because flow collection is sequential, each emit finishes, including its whole fetch, before the
 * next intent is taken.
 */
class IntentCollector(private val viewModel: FullGiftViewModel) : FlowCollector<ViewIntent> {
    override suspend fun emit(value: ViewIntent) {
        when (value) {
            is ViewIntent.LoadDataIntent -> {
                val map = viewModel.paramMap
                val body = JSONObject()
                try {
                    // The paramMap reads are cast without null checks, so every key read here must
                    // be present with the stated type; empty strings are left out of the body.
                    if (!TextUtils.isEmpty(map["activityId"] as String)) {
                        body.put("activityId", map["activityId"] as String)
                    }
                    if (!TextUtils.isEmpty(map["categoryId"] as String)) {
                        body.put("categoryId", map["categoryId"] as String)
                    }
                    if (!TextUtils.isEmpty(map["designerUid"] as String)) {
                        body.put("designerUid", map["designerUid"] as String)
                    }

                    // A sortCode of -1 means no sort, matching the sort listener, so the key is
                    // left out.
                    if ((map["sortCode"] as Int) != -1) {
                        body.put("sortCode", map["sortCode"] as Int)
                    }

                    body.put("pageNum", map["pageNum"] as Int)
                    body.put("type", map["type"] as Int)
                    body.put("spotStatus", map["spotStatus"] as Int)

                    // Each entry may hold several comma-separated ids
                    var jsonArray = JSONArray()
                    // For example, the entries "1,2" and "3" produce ["1","2","3"].
                    for (item in map["specsvalIdList"] as ArrayList<String>) {
                        for (s in item.split(",")) {
                            jsonArray.put(s)
                        }
                    }
                    body.put("specsvalIdList", jsonArray)

                    jsonArray = JSONArray()
                    for (item in map["colorIdList"] as ArrayList<String>) {
                        jsonArray.put(item)
                    }
                    body.put("colorIdList", jsonArray)

                    jsonArray = JSONArray()
                    for (item in map["designerUidList"] as ArrayList<String>) {
                        jsonArray.put(item)
                    }
                    body.put("designerUidList", jsonArray)

                    jsonArray = JSONArray()
                    for (item in map["categoryIdList"] as ArrayList<String>) {
                        jsonArray.put(item)
                    }
                    body.put("categoryIdList", jsonArray)

                    jsonArray = JSONArray()
                    for (item in map["materialIdList"] as ArrayList<String>) {
                        jsonArray.put(item)
                    }
                    body.put("materialIdList", jsonArray)

                    jsonArray = JSONArray()
                    for (item in map["activityLabels"] as ArrayList<String>) {
                        jsonArray.put(item)
                    }
                    body.put("activityLabels", jsonArray)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Empty is set before each request; the collector or handleFetchError then
                // replaces it.
                viewModel.stateFlow.value = UiState.Empty
                flow<FullGiftBean> {
                    emitGiftSpuList(body)
                }.flowOn(Dispatchers.IO).catch {
                    viewModel.handleFetchError(it)
                }.collect(FullGiftStateCollector(viewModel))
            }
        }
    }
}
