/*
 * Handles a click on a size row in the size dialog: it may send a tracking event, resets the
 * previously selected row kept in dialog.sizeCallback, highlights the clicked row and fills its
 * stock and delivery texts, then stores the clicked row and size back into the dialog. The
 * dialog's sizeCallback, chosenSize and selectedSize are shared state read by the next click, so
 * the old row is reset before sizeCallback is replaced. It ends by refreshing the labels, the
 * prompts and the bottom buttons from the clicked size.
 */
package com.peldavio.mall.detail.dialog

import android.graphics.Color
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.ClickEventSender
import ui.binding.SizeItemBinding2
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailSizeHolder
import res.ResUtils as ResourceHelper
import app.util2.HtmlIconTextHelper
import viewutil.ViewUtils

class SizeLengthBinder(private val dialog: SizeSelectDialog) :
    GoodsDetailSizeHolder.OnSizeItemClickListener {
    override fun onSizeItemClick(
        sizeLength: SizeLength,
        sizeLengthItemBinder: SizeItemBinding2,
    ) {
        //sku尺码 埋点
        if (dialog.mSpuInfo != null && (dialog.selectedTileIndex == 0 || dialog.selectedTileIndex == 1) ) {
            val map = TrackHelper.startEvent("170226", "eventId", "170226")
            map.setSpuId(dialog.mSpuInfo.spuId)
            map.setSize(sizeLength.size)
            ClickEventSender.sendWithType(dialog.selectedTileIndex, map)
        }


        //点击其他尺码时，清空guide状态
        dialog.sizeCallback?.let {vh->
            vh.container.setBackgroundColor(Color.WHITE)
            ViewUtils.setVisible(vh.llPromptTop, false)
            ViewUtils.setVisible(vh.llPromptBottom, false)
            val hasRecommendedSize = dialog.mSizeInfo.hasRecommendedSize
            val tvWillSellOut = vh.tvWillSellOut
            // The old row's tvWillSellOut stays hidden when a recommended size exists with both
            // tab indexes at 0 or above, or when a tile is selected or the dialog is in
            // out-of-stock mode; otherwise it is shown again.
            if (hasRecommendedSize == 1 && dialog.mSizeInfo.sizeTabIndex >= 0
                && dialog.mSizeInfo.sizeTabSkuIndex >= 0) {
                tvWillSellOut.visibility = View.GONE
            } else if (dialog.selectedTileIndex > -1 || dialog.isOutOfStockMode) {
                tvWillSellOut.visibility = View.GONE
            } else {
                tvWillSellOut.visibility = View.VISIBLE
            }

        }

        //更新选中为当前选中项
        sizeLengthItemBinder.container.setBackgroundColor( dialog.context.getColor(R.color.color_EDF0F0))
        // With showStat 0, all three hint views of the clicked row are hidden and no state text is
        // filled.
        if(dialog.mSpuInfo.showStat==0){
            ViewUtils.setVisible(sizeLengthItemBinder.llPromptTop, false)
            ViewUtils.setVisible(sizeLengthItemBinder.llPromptBottom, false)
            ViewUtils.setVisible(sizeLengthItemBinder.tvWillSellOut, false)

        }else{
        // The top prompt only appears for sizes with stock above 0.
        ViewUtils.setVisible(sizeLengthItemBinder.llPromptTop,  sizeLength.stockNum>0)

        when (sizeLength.skuInventoryType) {
            0 -> {//到货时间
                sizeLengthItemBinder.tvSizeState.setTextColor(
                    ResourceHelper.getColor(R.color.color_031C24))
                HtmlIconTextHelper.setHtmlTextWithIcon(
                    sizeLengthItemBinder.tvSizeState,
                    sizeLength.deliverDescIgnoreWillSellOut,
                    0,
                    sizeLength.deliverDescToast
                )
            }
            else -> {
                sizeLengthItemBinder.tvSizeState.setTextColor(
                    ResourceHelper.getColor(R.color.color_E88C73))
                HtmlIconTextHelper.setHtmlTextWithIcon(
                    sizeLengthItemBinder.tvSizeState,
                    sizeLength.deliverDescIgnoreWillSellOut,
                    1,
                    sizeLength.deliverDescToast
                )
            }
        }
        //只有组合商品，并且配置了最新提示文案时，展示该提示
        if(ObjectUtils.isNotEmpty(sizeLength.combinationRemark)){
            ViewUtils.setVisible(sizeLengthItemBinder.llPromptBottom, true)
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeLengthItemBinder.tvSizeStateAssembly, sizeLength.combinationRemark,1,sizeLength.combinationToast);

        }else{
            ViewUtils.setVisible(sizeLengthItemBinder.llPromptBottom, false)
        }

        ViewUtils.setVisible(sizeLengthItemBinder.tvWillSellOut, !TextUtils.isEmpty(sizeLength.willSellOutDesc))
        sizeLengthItemBinder.tvWillSellOut.text = sizeLength.willSellOutDesc

    }
        // Stored so the next click can reset this row.
        dialog.sizeCallback = sizeLengthItemBinder
        dialog.chosenSize = sizeLength
        dialog.selectedSize = sizeLength

        dialog.updateSizeLabels()

        //引导view显示部位
        val fields = sizeLength.fields
        dialog.promptAdapter?.setPrompts(fields, dialog.chosenSize == null)

        //更新底按钮信息
        dialog.bottomView.setSelectSizeLengthInfo(sizeLength)
        val stockNum = sizeLength.stockNum
        // In out-of-stock mode only the stock decides; otherwise a stock of 3 with showStat 0
        // still counts as stock out, while showStat 1 does not.
        val isStockOut: Boolean = when {
            dialog.isOutOfStockMode -> {
                stockNum <= 0
            }
            stockNum <= 0 -> {
                true
            }
            else -> {
                dialog.mSpuInfo.showStat == 0
            }
        }
        dialog.updateBottomButtons(isStockOut, dialog.isPreorder || dialog.isNoStockAllowed)
    }
}
