/*
 * Sends the birthday held by UserInfoActivity, together with the logged-in uid from LoginInfo, to
 * the user API as a JSON body when the dialog is confirmed. The returned LiveData is then observed
 * through PageLiveObserver, which passes the result to ModifyBirthCallback. The dialog is
 * dismissed only after the observer is attached.
 */
package com.peldavio.user.page.ui

import androidx.lifecycle.LiveData
import app.user.UserApi
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.fabs.activity.PageLiveObserver
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.click2.CommonDialog

class BirthdayDialogListener(private val activity: UserInfoActivity) : MessageDialogListener {

    override fun onConfirm(commonDialog: CommonDialog) {
        val birthday = activity.birthday
        // The map keys uid and birthDay become the JSON field names of the request body.
        val params: MutableMap<String, Any?> = HashMap()
        params["uid"] = LoginInfo.getInstance().uid
        params["birthDay"] = birthday
        var data: LiveData<CommonBaseBean>? = null
        try {
            data = ApiClient.getInstance().create(UserApi::class.java)
                .updateUserBirthday(AppHelper.jsonObjectToBody(JSONObject(params)))
        } catch (e: Exception) {
            // the request could not be built
        }
        // Passing the activity as lifecycle owner ties delivery of the response to the activity's
        // lifecycle.
        data!!.observe(activity, PageLiveObserver(13, ModifyBirthCallback(activity)))
        commonDialog.dismiss()
    }
}
