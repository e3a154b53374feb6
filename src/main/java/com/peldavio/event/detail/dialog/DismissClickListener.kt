/*
 * Handles an ImageView click by calling dismiss on the LotteryShareDialogBuilder it was given.
 */
package com.peldavio.event.detail.dialog

import android.widget.ImageView

/**
 * Closes the dialog.
 */
class DismissClickListener(private val builder: LotteryShareDialogBuilder): (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        builder.dismiss()
    }

}
