/*
 * Resumes a size action once login state changes, dispatching by kind to either a match-cart
 * holder or a full-buy cart holder; a logged-out state does nothing.
 */
package com.peldavio.mall.detail.holder

import account.login.OneKeyLoginHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder

class SizeSelectCallback(val holder: RecyclerView.ViewHolder, val sizeLength: SizeLength?, private val kind: Int) :
    OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isLoggedIn: Boolean) {
        // kind 0 belongs to MatchCartViewHolder, any other to CartFullBuyViewHolder
        when (kind) {
            0 -> {
                val matchHolder = holder as MatchCartViewHolder
                // This branch also skips a null size, whereas the other branch passes a possibly
                // null size straight on; in both branches the holder cast throws first if the type
                // is wrong.
                if (isLoggedIn && sizeLength != null) {
                    matchHolder.confirmSize(sizeLength)
                }
            }
            else -> {
                val matchHolder = holder as CartFullBuyViewHolder
                if (isLoggedIn) {
                    matchHolder.checkLoginAndNotifyGoods(sizeLength)
                }
            }
        }
    }
}
