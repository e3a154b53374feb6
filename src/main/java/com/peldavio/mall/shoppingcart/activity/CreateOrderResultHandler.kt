/*
 * Handles the create-order reply. Edit mode is always closed first, then the result code picks the
 * action: 2000 opens order confirmation, 3002 and 3009 clear cached goods, reload the cart and
 * show a toast, 3014 shows a confirm-only stock dialog, and 3010 shows a toast. Any other code
 * does nothing more.
 */
package com.peldavio.mall.shoppingcart.activity

import ui.binding.ShoppingCartBinding
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.mall.R
import app.util2.AgreementConfig
import app.route.OrderRouter
import app.click2.ToastUtils2

class CreateOrderResultHandler(
    private val activity: ShoppingCartActivity
) : Function1<CreateOrderResultBean?, Unit> {

    override fun invoke(createOrderResultBean: CreateOrderResultBean?) {
        // A null reply returns before anything runs, so edit mode is left as it was.
        createOrderResultBean ?: return

        // 收起下单框
        if (activity.isEditMode) {
            activity.collapseOrderDetail()
            activity.isEditMode = false
        }

        when (createOrderResultBean.code) {
            2000 -> OrderRouter.openConfirmOrder(createOrderResultBean.data)
            3002, 3009 -> {
                AgreementConfig.clearCartGoods()
                activity.loadShoppingCartList()
                ToastUtils2.show(activity, createOrderResultBean.msg)
                // After the reload, select-all is reset to status 1 if it currently counts as all
                // selected.
                if (activity.isAllSelected()) {
                    (activity.viewBinding as ShoppingCartBinding).selectAllView.setStatus(1)
                }
            }
            3014 -> {
                val messageDialog = MessageDialog(activity)
                messageDialog.titleView.text = activity.getString(R.string.understock)
                messageDialog.messageView.text = createOrderResultBean.msg
                messageDialog.confirmView.text = activity.getString(R.string.common_confirm)
                // The cancel button is hidden, so the dialog offers only confirm, handled by
                // ConfirmDialogListener.
                messageDialog.hideView(R.id.tv_ui_cancel)
                messageDialog.listener = ConfirmDialogListener(activity)
                messageDialog.show()
            }
            3010 -> {
                ToastUtils2.show(activity, createOrderResultBean.msg)
            }
        }
    }
}
