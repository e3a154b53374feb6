/*
 * Closes the confirm-order screen whenever the view it is attached to is clicked.
 */
package com.peldavio.purchase.activity

import android.view.View

class BackClickListener(private val activity: PurchaseConfirmOrderActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
