/*
 * Opens GiftCardDetailDialog for the clicked card and passes its number under the "cardNo" key
 * that the dialog reads, using the fragment's manager.
 */
package com.peldavio.user.gift.fragment

import android.os.Bundle
import com.peldavio.common.bean.user.GiftCardInfo
import com.peldavio.user.gift.dialog.GiftCardDetailDialog
import giftcard.GiftCardViewHolder

class GiftCardItemListener(private val fragment: GiftCardFragment) : GiftCardViewHolder.CardClickListener {
    override fun onCardClick(data: GiftCardInfo) {
        val dialog = GiftCardDetailDialog()
        val bundle = Bundle()
        bundle.putString("cardNo", data.cardNo)
        dialog.arguments = bundle
        dialog.showIn(fragment.fragmentManager)
    }
}
