/*
 * Handles a logout response. Only a non-null result whose code is 2000 logs the JSON, logs the
 * user out through LoginHelper and finishes the owning screen; any other result is ignored.
 */
package com.peldavio.account.setting.ui

import app.account.LoginHelper
import com.peldavio.common.bean.login.UserData
import app.util4.GsonUtils
import log.Logger

internal class LoginOutCallback(private val activity: AccountSafeActivity) :
    (UserData?) -> Unit {

    override fun invoke(ud: UserData?) {
        if (ud != null && ud.code == 2000) {
            Logger.d("loginOut", "onChanged: 请求结果：" + GsonUtils.toJson(ud))
            LoginHelper.logout(activity)
            activity.finish()
        }
    }
}
