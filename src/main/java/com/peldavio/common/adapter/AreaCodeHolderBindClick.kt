/*
 * Click callback for an area-code row that passes the row's country info and the holder's dialog
 * to the holder's listener, if set.
 */
package com.peldavio.common.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.common.CountryCodeInfo

private class AreaCodeHolderBindClick(
    private val holder: DialogAreaCodeSelectAdapter.DialogAreaCodeSelectHolder,
    private val info: CountryCodeInfo,
) : (ConstraintLayout) -> Unit {

    override fun invoke(it: ConstraintLayout) {
        holder.listener?.onItemClick(info, holder.dialog)
    }
}
