package app.click

import android.view.View
import app.route.UserRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.login.LoginInfo

/**
 * Click on a list's trailing "more" entry; [kind] picks the list. Kind 1 is the followed
 * designers strip on the designer home: it opens the current user's follow list.
 */
class BannerHelper(val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        when (kind) {
            1 -> UserRouter.openUserFansFollow(0, LoginInfo.getInstance().uid)
        }
    }
}
