/*
 * Reacts to a value observed by the goods detail screen. With type 0, a bean for this goods has
 * its prices copied into the activity's spuInfo, one associated item is made selected, and the
 * header, marketing dialog and bottom bar are refreshed from spuInfo. Any other type only
 * dismisses the activity's popups. The observer keeps no state and works on the activity's fields
 * directly.
 */
package com.peldavio.mall.detail.activity

import androidx.lifecycle.Observer
import com.peldavio.common.bean.mall.detail.GoodsActiveBean
import ui.binding.GoodsDetailBinding

class GoodsActiveObserver(
    val activity: GoodsDetailActivity,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // The cast accepts null, and any other non-bean value makes it throw. A null bean
                // skips the price copy but still refreshes the views; a bean for another spuId is
                // ignored.
                val goodsActiveBean = data as GoodsActiveBean?
                if (goodsActiveBean == null || activity.spuId == goodsActiveBean.data.spuId) {
                    if (goodsActiveBean != null) {
                        // Destructuring takes fields by component order, so the skipped slots
                        // depend on the property order of the bean's data type.
                        val (minSkuPrice, minSkuPriceStr, _, websitePriceStr, _, marketingLabelNew, salePrice) =
                            goodsActiveBean.data
                        activity.spuInfo?.marketingLabelNew = marketingLabelNew
                        activity.spuInfo?.minSkuPrice = minSkuPrice
                        activity.spuInfo?.minSkuPriceStr = minSkuPriceStr
                        activity.spuInfo?.websitePriceStr = websitePriceStr
                        activity.spuInfo?.salePrice = salePrice
                    }
                    activity.spuInfo?.let { switchActiveData ->
                        var anyAssociatedItemSelected = false
                        var realPosition = 0
                        var innerRealPosition = 0
                        // The scan keeps the last match: realPosition is the group whose own spuId
                        // or one of whose itemVos matches, and innerRealPosition is that item's
                        // index. With no match both stay 0; e.g. item 2 of group 1 gives 1 and 2.
                        activity.associatedList.forEachIndexed { position, it ->
                            it.itemVos.forEachIndexed { innerPosition, item ->
                                if (switchActiveData.spuId == item.spuId) {
                                    realPosition = position
                                    innerRealPosition = innerPosition
                                }
                            }
                            if (switchActiveData.spuId == it.spuId) {
                                realPosition = position
                            }
                            if (it.isSelect) {
                                anyAssociatedItemSelected = true
                            }
                        }
                        // A group is marked only if none is already selected; the size check keeps
                        // an empty list from being indexed.
                        if (!anyAssociatedItemSelected && activity.associatedList.size > 0) {
                            activity.associatedList[realPosition].isSelect = true
                        }
                        //head
                        activity.headerView?.setData(
                            switchActiveData,
                            (activity.viewBinding as GoodsDetailBinding).bottomView,
                            activity.relatedSpuList,
                            activity.subjectTitle,
                            activity.spuIndex,
                            activity.associatedList,
                            innerRealPosition,
                            activity.isPackDialogShown,
                            activity.rankingInfo?.moduleTitle ?: "",
                            activity.findRankingInfo(activity.rankingList),
                            activity.isPreview
                        )
                        //marketingDialog
                        activity.headerView?.run {
                            // With no marketing label the dialog is closed; otherwise its list is
                            // emptied and redrawn, then refilled with the label's detail items.
                            if (spuInfo?.marketingLabelNew == null) {
                                marketingDialog?.dismiss()
                            } else {
                                marketingDialog?.run {
                                    val data = spuInfo?.marketingLabelNew
                                    val spuId = spuInfo?.spuId
                                    adapter.apply {
                                        items = ArrayList()
                                        notifyDataSetChanged()
                                        if (data != null) {
                                            this.spuId = spuId ?: ""
                                            items = data.detail
                                            notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                        //bottom
                        val rci = activity.rci
                        (activity.viewBinding as GoodsDetailBinding).bottomView.apply {
                            setSpuInfo(switchActiveData)
                            // Inside apply a bare activity names the bottom view's own property,
                            // so the observer's activity is reached through the labelled this; rci
                            // is read before the block for the same reason.
                            activity = this@GoodsActiveObserver.activity
                            setRci(rci)
                        }
                    }
                }
            }
            else -> {
                // The observed value is not used on this path.
                activity.dismissPopups()
            }
        }
    }
}
