/*
 * Requests a size recommendation by putting the login uid and each non-null preference argument
 * into a JSON body, then returns the API's LiveData as it is.
 */
package com.peldavio.mall.detail.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.api2.GoodsDetailApi
import app.net.AppHelper
import app.network.ApiClient
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeData
import org.json.JSONObject

class ProfileSizeViewModel : ViewModel() {

    fun requestFaveSize(
        faveShoesHeight: Int? = null,
        faveTrousersType: Int? = null,
        faveProfileDesign: Int? = null
    ): LiveData<SizeData> {
        val params = JSONObject()
        try {
            params.put("uid", LoginInfo.getInstance().uid)
            // Null arguments are left out of the body, not sent as null. An exception while
            // filling params is only printed, and the request is still sent.
            faveShoesHeight?.apply { params.put("faveShoesHeight", this) }
            faveTrousersType?.apply { params.put("faveTrousersType", this) }
            faveProfileDesign?.apply { params.put("faveProfileDesign", this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ApiClient.getInstance().create(GoodsDetailApi::class.java)
            .fetchFaveSize(AppHelper.jsonObjectToBody(params))
    }


}
