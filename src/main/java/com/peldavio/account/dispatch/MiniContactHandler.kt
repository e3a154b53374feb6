/*
 * Calls UmengClient.jump2WxMini with the app context, userName and miniPath when the path is
 * "miniContact". accepts is not overridden, so it returns false for every path.
 */
package com.peldavio.account.dispatch

import com.blankj.utilcode.util.Utils
import com.peldavio.umeng.UmengClient

class MiniContactHandler : BaseJumpHandler() {
    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }
        if (path == "miniContact") {
            UmengClient.jump2WxMini(
                Utils.getApp(),
                userName,
                miniPath
            )
        }
        return true
    }
}
