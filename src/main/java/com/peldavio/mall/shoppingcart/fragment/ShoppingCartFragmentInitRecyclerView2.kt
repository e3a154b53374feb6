/*
 * Stores the given size dialog and size info on the fragment, null values included, replacing any
 * values stored earlier.
 */
package com.peldavio.mall.shoppingcart.fragment

import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.mall.detail.dialog.SizeSelectDialog

class ShoppingCartFragmentInitRecyclerView2(private val fragment: ShoppingCartFragment) :
    Function2<SizeSelectDialog?, SizeInfo?, Unit> {
    override fun invoke(dialog: SizeSelectDialog?, info: SizeInfo?) {
        fragment.sizeDialog = dialog
        fragment.sizeInfo = info
    }
}
