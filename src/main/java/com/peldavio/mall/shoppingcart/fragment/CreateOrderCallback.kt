/*
 * Reacts to a create-order response. A null response is ignored; any other closes an open order
 * detail first. Code 2000 opens the confirm-order page with the returned data and 3010 only shows
 * a toast. Code 3014 shows an out-of-stock dialog with a single confirm button. Codes 3002 and
 * 3009 clear the stored cart goods, reload the list, show a toast and reset the select-all status
 * to 1; other codes do nothing more.
 */
package com.peldavio.mall.shoppingcart.fragment

import app.click2.ToastUtils2
import app.route.OrderRouter
import app.util2.AgreementConfig
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import com.peldavio.common.dialog.MessageDialog
import log.Logger
import com.peldavio.mall.R
import ui.binding.ShoppingCartBinding

class CreateOrderCallback(
    private val fragment: ShoppingCartFragment
) : Function1<CreateOrderResultBean?, Unit> {

    override fun invoke(bean: CreateOrderResultBean?) {
        if (bean == null) return

        if (fragment.isFlagSet) {
            fragment.hideOrderDetail()
            fragment.isFlagSet = false
        }

        when (bean.code) {
            3010 -> ToastUtils2.show(bean.msg, false)
            2000 -> {
                OrderRouter.openConfirmOrder(bean.data)
            }
            3014 -> {
                val msg = bean.msg
                MessageDialog(fragment.context).apply {
                    titleView.text = fragment.getString(R.string.understock)
                    messageView.text = msg
                    confirmView.text = fragment.getString(R.string.common_confirm)
                    // The cancel button is hidden so confirming, handled by
                    // UnderStockConfirmListener, is the only way on.
                    hideView(R.id.tv_ui_cancel)
                    listener = UnderStockConfirmListener(fragment)
                    show()
                }
            }
            3009,
            3002 -> {
                Logger.d("cjycjycjy", "3002,3009 getShoppingCartListInfo")
                AgreementConfig.clearCartGoods()
                fragment.loadList()

                ToastUtils2.show(bean.msg, false)
                // After the reload the list may change, so an all-selected status is dropped back
                // to 1.
                if (fragment.isAllSelected()) {
                    (fragment.viewBinding as ShoppingCartBinding).statusLayout.setStatus(1)
                }
            }
        }
    }
}
