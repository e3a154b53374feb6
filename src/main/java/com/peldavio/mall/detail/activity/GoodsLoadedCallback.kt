/*
 * Handles a goods detail response by clearing the goods list, then showing either the empty layout
 * with the server message and a guess-like request, or the generic no-data view. Both paths send
 * the same tracking event, built from page parameters for the current spuId, the response code and
 * a message.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.common.bean.mall.detail.GoodsBean
import track.TrackEventBuilder
import viewutil.ViewUtils

private class GoodsLoadedCallback(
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
            // Here msg is non-empty, so the fallback text after the elvis is never used.
            TrackEventBuilder("110653")
                .initVisit()
                .page(activity.goodsViewModel.buildParamsJson(activity.spuId))
                .code(bean.code)
                .message(bean.msg ?: "bean == null")
                .send()
        } else {
            // Here msg is null or empty, and the fallback text is sent only when it is null.
            TrackEventBuilder("110653")
                .initVisit()
                .page(activity.goodsViewModel.buildParamsJson(activity.spuId))
                .code(bean.code)
                .message(bean.msg ?: "network anomaly")
                .send()
            activity.baseBinding.noDataView.showNoData()
        }
    }
}
