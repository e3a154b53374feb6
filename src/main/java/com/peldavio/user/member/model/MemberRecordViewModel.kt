/*
 * Builds a JSON request body from a member uid plus whichever optional filters are non-empty, then
 * returns the LiveData produced by the MemberApi getMemberRecords call, keeping no state in the
 * view model.
 */
package com.peldavio.user.member.model

import com.blankj.utilcode.util.ObjectUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.MemberApi
import com.peldavio.common.bean.user.MemberValueBean
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject

class MemberRecordViewModel : ViewModel() {

    fun fetchMemberRecords(
        uid: String,
        yearMonthDay: String?,
        id: String?,
        lastTime: String?
    ): LiveData<MemberValueBean>? {
        val json = JSONObject()
        json.put("uid", uid)
        // Null or empty filters are left out of the JSON entirely rather than sent as blank
        // fields.
        if (!yearMonthDay.isNullOrEmpty()) {
            json.put("yearMonthDay", yearMonthDay)
        }
        if (!id.isNullOrEmpty()) {
            json.put("id", id)
        }
        if (ObjectUtils.isNotEmpty(lastTime)) {
            json.put("lastTime", lastTime)
        }
        return ApiClient.getInstance().create(MemberApi::class.java)
            .getMemberRecords(AppHelper.jsonObjectToBody(json))
    }
}
