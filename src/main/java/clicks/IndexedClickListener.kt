package clicks

import android.view.View
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserPageActivity
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2
import app.route.UserRouter
import app.util2.FastClickUtil
import network.NetworkUtils2

/**
 * Click listener shared by several views; index picks the branch and fixes what target must be.
 * 28: the follow count on a user page opens the follow tab (type 1) of that user's fans and
 * follow list; a guest is sent to login first.
 */
class IndexedClickListener(private val target: Any, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            else -> {
                val activity = target as UserPageActivity
                if (FastClickUtil.isFastClick(v)) return
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                } else if (LoginInfo.getInstance().isLogin) {
                    UserRouter.openUserFansFollow(1, activity.targetUid)
                } else {
                    OneKeyLoginHelper.startLogin(activity)
                }
            }
        }
    }
}
