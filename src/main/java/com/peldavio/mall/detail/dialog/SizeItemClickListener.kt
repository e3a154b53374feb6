/*
 * Forwards a list tap to the dialog's RangeChangeListener with the tapped position and the
 * dialog's current selectedValue, then dismisses the dialog.
 */
package com.peldavio.mall.detail.dialog

import android.view.View
import android.widget.AdapterView

class SizeItemClickListener(val dialog: SizePrefDialog) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.listener?.onRangeChanged(position, dialog.selectedValue)
        dialog.dismiss()
    }
}
