/*
 * Finishes an action deferred until login, picked by kind: a match-cart size notice or a deep link
 * opened through the mine fragment's activity, and a logged-out state does nothing.
 */
package com.peldavio.mall.detail.holder

import account.login.OneKeyLoginHelper
import android.net.Uri
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.user.mine.MineFragment

class ActionCallback(val kind: Int, val target: Any?, val payload: Any?) : OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isLoggedIn: Boolean) {
        // kind 0 notifies a match-cart size, any other opens a schema from the mine page
        when (kind) {
            0 -> {
                // Both casts run before the login check, so a target or payload of the wrong type
                // throws ClassCastException even when the user is logged out.
                val matchHolder = target as MatchCartViewHolder
                val sizeLength = payload as SizeLength
                if (isLoggedIn) {
                    matchHolder.notifyGoods(sizeLength)
                }
            }
            else -> {
                val schema = target as String
                val fragment = payload as MineFragment
                if (isLoggedIn) {
                    DeepLinkDispatcher.handleUri(fragment.attachActivity, Uri.parse(schema))
                }
            }
        }
    }
}
