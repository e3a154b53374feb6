/*
 * Handles confirmation of the clear-cart dialog: it empties the stored cart goods, reloads the
 * list, resets the select-all control and closes the dialog.
 */
package com.peldavio.mall.shoppingcart.activity

import app.click2.CommonDialog
import app.util2.AgreementConfig
import com.peldavio.common.dialog.MessageDialogListener
import ui.binding.ShoppingCartBinding

public class ConfirmDialogListener(
    private val activity: ShoppingCartActivity
) : MessageDialogListener {
    public override fun onConfirm(baseDialog: CommonDialog) {
        AgreementConfig.clearCartGoods()
        activity.loadShoppingCartList()
        // Status 1 is the value this screen uses for an unselected select-all control.
        if (activity.isAllSelected()) {
            (activity.viewBinding as ShoppingCartBinding).selectAllView.status = 1
        }
        baseDialog.dismiss()
    }
}
