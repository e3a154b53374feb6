/*
 * Clears the goods list after a failed detail load, then shows the empty layout with the server
 * message and a guess-like request, or the generic no-data view when the message is null or empty.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.common.bean.mall.detail.GoodsBean
import viewutil.ViewUtils

private class GoodsLoadFailedCallback(
    private val activity: GoodsDetailActivity
) : (GoodsBean) -> Unit {

    override fun invoke(bean: GoodsBean) {
        activity.hideDialog()
        activity.goodsAdapter?.setDataList(null)
        activity.adapterWrapper?.notifyDataSetChanged()
        if (!bean.msg.isNullOrEmpty()) {
            ViewUtils.setVisible(activity.viewBinding.rlEmpty, true)
            activity.getGuessLike()
            activity.viewBinding.tvEmpty.text = bean.msg
        } else {
            activity.baseBinding.noDataView.showNoData()
        }
    }
}
