/*
 * Loads the event home screen: a cached copy first, then a network refresh, then further module
 * pages on demand. The refresh fetches the slide list and page 1 of the modules in parallel and
 * merges them into one list. A non-empty result goes to data and is saved under the same key the
 * cache read uses, otherwise an empty bean goes to state. Later pages go to moreData on success or
 * to error otherwise.
 */
package com.peldavio.event.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event2.EventApi
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.event.EventBean
import com.peldavio.common.bean.event.EventData
import com.peldavio.common.bean.event.EventModuleBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class EventViewModel : BaseViewModel<EventBean>() {
    /**
     * Carries only pages loaded by getMoreData, kept apart from data.
     */
    val moreData = MutableLiveData<EventBean>()

    override fun requestCacheData() {
        viewModelScope.launch(exceptionHandler) {
            (loadCache(EventBean::class.java, "cache_event") as EventBean?)?.let {
                // Marks the restored bean as cached; requestNetData sets this false on fresh
                // results.
                it.cache = true
                data.value = it
            }
        }
    }

    override fun requestNetData(json: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            val eventBean = EventBean()
            try {
                // Both requests start before either await, so they run at once; an exception from
                // either surfaces at its await and is caught below.
                val slideBeanDeferred = async { ApiClient.getInstance().create(EventApi::class.java).fetchSlideList() }
                val moduleBeanDeferred = async { fetchModuleBean(1) }
                val slideBean = slideBeanDeferred.await()
                val moduleBean = moduleBeanDeferred.await()
                val list = ArrayList<EventData>()
                // 幻灯片
                if (slideBean != null && slideBean.code == 2000 && slideBean.data.isNotEmpty()) {
                    // Slides, when present, always come first as a single type 3 entry, followed
                    // by one entry per module using its own moduleType.
                    list.add(EventData(eventSlideData = slideBean, type = 3))
                }
                // 模块
                if (moduleBean.code == 2000 && moduleBean.data.moduleDataList.isNotEmpty()) {
                    moduleBean.data.moduleDataList.forEach {
                        list.add(EventData(moduleData = it, type = it.moduleType))
                    }
                }
                // If slides fail but two modules arrive, the list holds two entries and is still
                // published and cached.
                if (list.isNotEmpty()) {
                    eventBean.data = list
                    eventBean.code = 2000
                    eventBean.cache = false
                    // The paging flag comes only from the module page, never from the slides.
                    eventBean.isLast = moduleBean.data.isLast
                    data.value = eventBean
                    saveCache(eventBean, "cache_event")
                } else {
                    state.value = eventBean
                }
            } catch (e: Exception) {
                state.value = eventBean
            }
        }
    }

    private suspend fun fetchModuleBean(pageNum: Int): EventModuleBean {
        // A null answer counts as an empty page.
        return ApiClient.getInstance().create(EventApi::class.java).fetchModuleList(AppHelper.jsonObjectToBody(JSONObject().put("pageNum", pageNum))) ?: EventModuleBean()
    }

    fun getMoreData(pageNum: Int) {
        viewModelScope.launch(exceptionHandler) {
            val eventBean = EventBean()
            try {
                val moduleBean = async { fetchModuleBean(pageNum) }.await()
                // The code is copied before the check, so an error bean still carries the server's
                // code.
                eventBean.code = moduleBean.code
                if (moduleBean.code == 2000 && moduleBean.data.moduleDataList.isNotEmpty()) {
                    moduleBean.data.moduleDataList.forEach {
                        eventBean.data.add(EventData(moduleData = it, type = it.moduleType))
                    }
                    eventBean.isLast = moduleBean.data.isLast
                    moreData.value = eventBean
                } else {
                    error.value = eventBean
                }
            } catch (e: Exception) {
                error.value = eventBean
            }
        }
    }
}
