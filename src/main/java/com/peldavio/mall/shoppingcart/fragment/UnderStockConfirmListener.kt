/*
 * On confirming the under-stock dialog, clears cart goods through AgreementConfig and reloads the
 * list. It then sets the status layout to state 1 when everything is selected, and finally
 * dismisses the dialog.
 */
package com.peldavio.mall.shoppingcart.fragment

import app.click2.CommonDialog
import app.util2.AgreementConfig
import com.peldavio.common.dialog.MessageDialogListener
import log.Logger

class UnderStockConfirmListener(val fragment: ShoppingCartFragment) :
    MessageDialogListener {
    override fun onConfirm(baseDialog: CommonDialog) {
        Logger.d("xyzxyzxyz", "showUnderStockDialog getShoppingCartListInfo")
        //删除所有缺货商品
        AgreementConfig.clearCartGoods()
        //刷新页面
        fragment.loadList()
        if (fragment.isAllSelected()) {
            fragment.viewBinding.statusLayout.setStatus(1)
        }
        baseDialog.dismiss()
    }
}
