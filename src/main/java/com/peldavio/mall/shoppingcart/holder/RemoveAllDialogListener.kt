/*
 * Confirming closes the dialog, sends the user's uid to removeInvalidSku and hands each result to
 * RemoveAllResultCallback; cancelling only closes the dialog.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.lifecycle.LifecycleOwner
import cart.CartApi
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialogListener
import app.net.AppHelper
import app.network.ApiClient
import org.json.JSONObject
import app.click2.CommonDialog

class RemoveAllDialogListener(val holder: ShoppingCartViewHolder) : MessageDialogListener {
    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
        holder.viewModel.run {
            ApiClient.getInstance().create(CartApi::class.java)
                .removeInvalidSku(
                    AppHelper.jsonObjectToBody(
                        JSONObject().put("uid", LoginInfo.getInstance().uid)
                    )
                )
                .observe(holder.context as LifecycleOwner) { RemoveAllResultCallback(it) }
        }
    }

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }
}
