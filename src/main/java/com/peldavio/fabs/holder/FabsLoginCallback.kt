/*
 * Opens the logged-in user's own page as soon as login succeeds. A change to logged-out does
 * nothing.
 */
package com.peldavio.fabs.holder

import account.login.OneKeyLoginHelper
import app.route.UserRouter
import com.peldavio.common.bean.login.LoginInfo

class FabsLoginCallback : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(isLogin: Boolean) {
        if (isLogin) {
            UserRouter.openUserPage(LoginInfo.getInstance().uid, 1)
        }
    }
}
