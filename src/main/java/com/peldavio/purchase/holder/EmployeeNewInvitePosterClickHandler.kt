/*
 * Click callback for a text view that ignores the clicked view and hands its stored poster data
 * and QR code URL to the listener, if one is set.
 */
package com.peldavio.purchase.holder

import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.common.bean.purchase.IncentivePosterVo

class EmployeeNewInvitePosterClickHandler(
    private val onPosterDownClickListener: EmployeeNewInvitePosterHolder.PosterActionListener?,
    private val data: IncentivePosterVo,
    private val qrcodeUrl: String
) : (AppCompatTextView) -> Unit {
    override fun invoke(it: AppCompatTextView) {
        onPosterDownClickListener?.onPosterAction(data, qrcodeUrl)
    }

}
