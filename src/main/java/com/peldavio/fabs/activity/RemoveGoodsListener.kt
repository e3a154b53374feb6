/*
 * Removes a tapped linked item from the activity's list, redraws the list and hides the keyboard.
 */
package com.peldavio.fabs.activity

import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.fabs.adapter.FabsLinkGoodsHolder

/**
 * 从关联商品列表中移除商品并收起软键盘的 ItemClickListener。
 */
class RemoveGoodsListener(private val activity: AddFabLineActivity) : FabsLinkGoodsHolder.ItemClickListener {

    override fun onGoodsClick(myLinkGoods: MyLinkGoods) {
        // If the list is null, nothing is removed, but refresh still runs with null.
        activity.linkGoodsList?.remove(myLinkGoods)
        activity.refreshLinkGoods(activity.linkGoodsList)
        activity.hideSoftKeyboard()
    }
}
