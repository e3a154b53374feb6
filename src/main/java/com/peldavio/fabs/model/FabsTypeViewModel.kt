/*
 * Exposes one static helper that posts {"ordinalType": n} to the talk list API and returns that
 * call's LiveData as is; the view model keeps no state of its own.
 */
package com.peldavio.fabs.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.api.cont.TalkListApi
import com.peldavio.common.bean.fabs.TalkBean
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject

class FabsTypeViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun requestByOrdinalType(ordinalType: Int): LiveData<TalkBean> {
            return ApiClient.getInstance()
                .create(TalkListApi::class.java)
                .fetchTalkList(AppHelper.jsonObjectToBody(JSONObject().put("ordinalType", ordinalType)))
        }
    }
}
