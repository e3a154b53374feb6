/*
 * Reacts to values posted on the event bus, with the type given at construction picking the
 * branch. Type 0 expects a TokenEvent. A refresh with code 2000 stores the new at and ft in
 * CommonParams and LoginInfo and saves them, and code 2128 logs out a user who is logged in. A
 * loginOut() message always logs out.
 */
package agreement

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.net.bean.CommonParams
import com.peldavio.net.token.TokenEvent
import com.peldavio.user.page.ui.UserPageActivity
import app.account.LoginHelper

class TokenEventObserver(private val type:Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(type){
            0->{
                // A value that is not a TokenEvent makes this cast throw.
                val tokenEvent = it as TokenEvent
                if (TextUtils.equals(tokenEvent.msg, "refreshToken()")) {
                    tokenEvent.tokenBean?.let {
                        when (it.code) {
                            // A 2000 reply without data changes nothing, and codes other than 2000
                            // and 2128 are ignored.
                            2000 -> if (it.data != null) {
                                CommonParams.setAt(it.data!!.at)
                                CommonParams.setFt(it.data!!.ft)
                                LoginInfo.getInstance().at = it.data!!.at
                                LoginInfo.getInstance().ft = it.data!!.ft
                                LoginInfo.getInstance().saveInstance(Utils.getApp())
                            }
                            2128 -> if (LoginInfo.getInstance().isLogin) {
                                LoginHelper.logout(Utils.getApp())
                            }
                            else -> {
                            }
                        }
                    }
                } else if (TextUtils.equals(tokenEvent.msg, "loginOut()")) {
                    LoginHelper.logout(Utils.getApp())
                }
            }
            else->{
                val from = it as Int?
                val cp =  UserPageActivity.NO_FROM
            }
        }

    }
}
