/*
 * Saves the given size dialog and SizeInfo onto the activity, replacing earlier values even when
 * either argument is null.
 */
package com.peldavio.mall.shoppingcart.activity

import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.mall.detail.dialog.SizeSelectDialog

class RecyclerViewSizeCallback(val activity: ShoppingCartActivity) :
    (SizeSelectDialog?, SizeInfo?) -> Unit {
    override fun invoke(it: SizeSelectDialog?, t: SizeInfo?) {
        activity.sizeSelectDialog = it
        activity.sizeInfo = t
    }
}
