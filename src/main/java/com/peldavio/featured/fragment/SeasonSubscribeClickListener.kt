/*
 * Whatever position is picked in the subscribe dialog, it calls fragment.subscribe for spuId with
 * value 0, reload true and cancel false, then dismisses the dialog.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import com.peldavio.common.dialog.SelectDialogListener
import app.click2.CommonDialog

/**
 *  订阅弹框的item点击回调
 */
class SeasonSubscribeClickListener(
    val fragment: NewArrivalSeasonFragment,
    private val spuId: String,
    private val view: TextView,
    private val flag: Int,
) : SelectDialogListener<Any> {

    private val initialValue = 0

    override fun onItemSelected(dialog: CommonDialog, position: Int) {
        fragment.subscribe(spuId, initialValue, view, flag, true, false)
        dialog.dismiss()
    }
}
