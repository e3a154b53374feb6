/*
 * Shared LiveData observer switched by kind: kind 0 hides the detail activity's dialog and reloads
 * its sizes, and any other kind passes the value to the target, which must be a one-argument
 * function.
 */
package com.peldavio.purchase.activity

import android.text.TextUtils
import androidx.lifecycle.Observer

class LiveDataObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val self = target as PurchaseGoodsDetailActivity
                val event = t as String
                self.hideDialog()
                val isUpdateSizeDialog = TextUtils.equals("event_update_size_dialog", event)
                self.loadSizeInfo(isUpdateSizeDialog, false, false, false)
            }
            else -> {
                val fn = target as (Any?) -> Unit
                fn(t)
            }
        }
    }
}
