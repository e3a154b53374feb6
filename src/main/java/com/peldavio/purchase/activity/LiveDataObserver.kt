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
                self.isUpdateSizeDialog = TextUtils.equals("event_update_size_dialog", event)
                if (self.isUpdateSizeDialog) {
                    self.refreshGoodsDetail(true, false, false, false)
                } else {
                    self.refreshGoodsDetail(false, false, false, false)
                }
            }
            else -> {
                val fn = target as (Any?) -> Unit
                fn(t)
            }
        }
    }
}
