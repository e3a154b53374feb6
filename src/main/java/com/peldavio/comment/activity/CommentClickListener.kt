package com.peldavio.comment.activity

import android.view.View
import sizeselect.PointGoodsSelectDialog

/**
 * Click listener shared by several screens; kind selects the target's type. Only kind 26 is in
 * use: the confirm button of PointGoodsSelectDialog, which hands the chosen sku (or null) to the
 * dialog's listener and closes the dialog once a sku is chosen.
 */
class CommentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val dialog = target as PointGoodsSelectDialog
                dialog.onListener.onSkuSelected(dialog.selectedSku)
                if (dialog.selectedSku != null) {
                    dialog.dismiss()
                }
            }
        }
    }
}
