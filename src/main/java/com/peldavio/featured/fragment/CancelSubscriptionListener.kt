/*
 * Handles a pick in the cancel-subscription dialog. It asks the fragment to reload that spu with
 * source type 0, then closes the dialog; the picked index i is not used.
 */
package com.peldavio.featured.fragment

import android.widget.TextView
import app.click2.CommonDialog
import com.peldavio.common.dialog.SelectDialogListener

class CancelSubscriptionListener(
    private val fragment: NewArrivalFragment,
    private val spuId: String,
    private val view: TextView,
    private val position: Int,
) : SelectDialogListener<Any> {

    private val sourceType: Int = 0

    override fun onItemSelected(dialog: CommonDialog, i: Int) {
        val fragment = fragment
        val spuId = spuId
        val sourceType = sourceType
        val view = view
        val position = position
        // The flags are passed as true then false, in the order the direct tap in
        // SubscribeClickListener uses, whereas the post-login path passes false then true.
        fragment.loadData(spuId, sourceType, view, position, true, false)
        dialog.dismiss()
    }
}
