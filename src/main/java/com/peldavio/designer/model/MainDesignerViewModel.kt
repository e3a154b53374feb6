/*
 * Loads the designer home screen: a cached copy is shown first, then two requests run concurrently
 * and their results are merged into one module list. That list is published through data and saved
 * under the same cache key that showLocalData reads. getMoreDesignerContList builds further
 * modules from a second endpoint and publishes them separately on designerLiveData.
 * buildRequestParams assembles a JSON body with the current uid and a createTime.
 */
package com.peldavio.designer.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.designer2.DesignerApi2
import app.net.AppHelper
import app.network.ApiClient
import app.viewmodel2.BaseViewModel
import com.peldavio.common.bean.designer.DesignerHomeBean
import com.peldavio.common.bean.designer.DesignerHomeModule
import com.peldavio.common.bean.login.LoginInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainDesignerViewModel : BaseViewModel<DesignerHomeBean>() {


    val designerLiveData = MutableLiveData<DesignerHomeBean>()

    override fun showLocalData() {

        viewModelScope.launch(exceptionHandler) {
            val cacheBean: DesignerHomeBean? = loadCache(
                DesignerHomeBean::class.java, "cache_designer_home"
            ) as DesignerHomeBean?
            if (cacheBean != null) {
                // The cache flag is set true here and false on the network path, so the two
                // results can be told apart.
                cacheBean.cache = true
                data.value = cacheBean
            }
        }
    }


    override fun handleResponse(resp: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            val requestBean = DesignerHomeBean()
            try {

                // Both async blocks start before either await, so the page and follow requests run
                // at the same time.
                val designerBeanDeferred = async {
                    ApiClient.getInstance().create(DesignerApi2::class.java)
                        .getDesignerPage()
                }

                val followBeanDeferred = async {
                    val requestBody = AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid))
                    ApiClient.getInstance().create(DesignerApi2::class.java)
                        .followOrRecommend(requestBody)
                }

                val designerBean = designerBeanDeferred.await()
                val followBean = followBeanDeferred.await()

                // The page data is copied only on code 2000; any other code leaves the bean's
                // default data in place.
                if (designerBean?.code == 2000) {
                    requestBean.data = designerBean.data
                }
                // Followed designers go on top of the module list
                if (followBean?.code == 2000 && followBean.data.designers.size > 0){
                    // The follow result is wrapped as a type 0 module at index 0, ahead of every
                    // page module.
                    val moduleBean = DesignerHomeModule()
                    moduleBean.followData = followBean.data
                    moduleBean.type = 0
                    requestBean.data.moduleList.add(0, moduleBean)
                }

                requestBean.cache = false
                // Success only needs a non-empty list: if the page request fails but three
                // followed designers come back, the list holds one module and is still published
                // and cached.
                if (requestBean.data.moduleList.size > 0) {
                    requestBean.code = 2000
                    data.value = requestBean
                    saveCache(requestBean, "cache_designer_home")
                } else {
                    error.value = requestBean
                }
            } catch (exception: Exception) {
                // An exception from either request ends both paths here, and state receives the
                // bean built so far.
                state.value = requestBean

            }
        }
    }


    fun getMoreDesignerContList(content: JSONObject?) {
        viewModelScope.launch(exceptionHandler) {
            val requestBean = DesignerHomeBean()
            try {
                val requestBody = AppHelper.jsonObjectToBody(content)
                ApiClient.getInstance().create(DesignerApi2::class.java)
                    .getDesignerContList(requestBody)!!.data.run {
                        // Only items of type 1 are kept, each wrapped as a type 4 module in source
                        // order; items typed 1, 2, 1 give two modules.
                        for (designerInfo in this) {
                            if (designerInfo.type == 1){
                                val moduleBean = DesignerHomeModule()
                                moduleBean.designerDynamicInfo = designerInfo
                                moduleBean.type = 4
                                requestBean.data.moduleList.add(moduleBean)
                            }
                        }
                    }
                designerLiveData.postValue(requestBean)
            } catch (e: Exception) {
                state.value = requestBean
            }
        }
    }


    fun buildRequestParams(createTime: String): JSONObject {
        val request = JSONObject()
        // The uid is read when this is called, so the body follows the current login.
        request.put("uid", LoginInfo.getInstance().uid)
        request.put("createTime", createTime)
        return request
    }

}
