/*
 * Toggles invalidCheckedData on each click: true becomes false with allGoodsStatusBtn status 1,
 * and false or null becomes true with status 2. isEditing is set to true on every click.
 */
package com.peldavio.mall.shoppingcart.activity

import android.view.View
import ui.binding.ActivityFullGoodsBuyBinding

/*
* 编辑
* */
class FullGoodsBuyClickListener(val activity: FullGoodsBuyActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        val editing: Boolean = activity.fullBuyViewModel.invalidCheckedData.value ?: false
        activity.fullBuyViewModel.isEditing = true
        if (editing) {
            (activity.viewBinding as ActivityFullGoodsBuyBinding).allGoodsStatusBtn.setStatus(1)
            activity.fullBuyViewModel.invalidCheckedData.postValue(false)
        } else {
            (activity.viewBinding as ActivityFullGoodsBuyBinding).allGoodsStatusBtn.setStatus(2)
            activity.fullBuyViewModel.invalidCheckedData.postValue(true)
        }
    }
}
