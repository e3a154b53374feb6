package androidx.compose.ui.platform

import account.login.OneKeyLoginHelper
import app.route.UserRouter
import com.peldavio.common.bean.login.LoginInfo
import kotlin.jvm.internal.Intrinsics

/**
 * Waits on a login started from a "my page" entry: once the user is logged in, their own page
 * opens, as it does at once for a user already logged in.
 */
class OpenMyPageOnLogin : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(loginSuccess: Boolean) {
        if (loginSuccess) {
            UserRouter.openUserPage(LoginInfo.getInstance().uid, 1)
        }
    }

    companion object {
        /**
         * Checks the route and the two event ids that a click report carries, each against the name
         * given after it.
         */
        @JvmStatic
        fun checkClickArgs(route: Any?, routeName: String, first: Any?, firstName: String, second: Any?, secondName: String) {
            Intrinsics.checkNotNullParameter(route, routeName)
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
        }
    }
}
