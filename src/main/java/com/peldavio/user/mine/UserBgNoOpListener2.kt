/*
 * Callback that takes a user background bean and performs no action.
 */
package com.peldavio.user.mine

import com.peldavio.common.bean.user.UserBgBean

class UserBgNoOpListener2(private val fragment: MineFragment) : (UserBgBean) -> Unit {
    override fun invoke(it: UserBgBean) {}
}
