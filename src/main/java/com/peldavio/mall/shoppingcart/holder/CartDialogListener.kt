/*
 * Re-enables a follow button when a dialog closes: type 0 only casts the holder to a full-buy
 * holder and does nothing else, and any other type casts it to a FollowButton and enables it.
 */
package com.peldavio.mall.shoppingcart.holder

import com.peldavio.view.follow.FollowButton
import app.click2.CommonDialog

class CartDialogListener(val holder: Any, val type: Int) : CommonDialog.DialogListener {
    override fun onDismiss(dialog: CommonDialog) {
        when (type) {
            0 -> {
                // nothing to do for the full-buy holder
                holder as CartFullBuyViewHolder
            }
            else -> {
                val followButton = holder as FollowButton
                followButton.isEnabled = true
            }
        }
    }
}
