/*
 * Handles a size row being picked. It first returns the previously picked row to its plain look,
 * then styles the new row from its SizeLength data. Finally it stores the row binding and data on
 * the controller and asks the controller to refresh titles, prompts and the bottom button. The
 * previous row is reached through controller.detailHelper, which this method overwrites at the
 * end, so it tracks the last row handled here.
 */
package app.sizetab

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SizeInfoViewHolder
import app.purchase.binding.DialogSizeItemBinding
import app.account.LoginHelper.queryIntConfig
import viewutil.ViewUtils
import app.util2.HtmlIconTextHelper

/**
 * 尺码选择器
 */
class SizeBinder(val controller: SizeSelectDialog2) : SizeInfoViewHolder.OnSizeClickListener {

    override fun onSizeSelected(data: SizeLength, binding: DialogSizeItemBinding) {
        if (controller.detailHelper != null) {
            controller.detailHelper?.apply {
                itemLayout.setBackgroundColor(Color.WHITE)
                ViewUtils.setVisible(willSellOutText, false)
                ViewUtils.setVisible(promptTopLayout, false)
                ViewUtils.setVisible(promptBottomLayout, false)
                // On the row being left, the sell-out text stays visible unless a recommended size
                // exists and both the tab index and the tab sku index are zero or more. This
                // overrides the hide call above.
                if (1 == controller.mSizeInfo.hasRecommendedSize) {
                    if (controller.mSizeInfo.sizeTabIndex >= 0) {
                        if (controller.mSizeInfo.sizeTabSkuIndex >= 0) {
                            willSellOutText.visibility = View.GONE
                        } else {
                            willSellOutText.visibility = View.VISIBLE
                        }
                    } else {
                        willSellOutText.visibility = View.VISIBLE
                    }
                } else {
                    willSellOutText.visibility = View.VISIBLE
                }
            }

        }

        binding.itemLayout.setBackgroundColor(queryIntConfig(R.color.color_EDF0F0))

        // The top prompt shows only when stock is above zero.
        ViewUtils.setVisible(binding.promptTopLayout, data.stockNum > 0)

        val skuInventoryType: Int = data.skuInventoryType
        // Inventory type 0 gets one text colour and icon flag 0. Any other value gets the other
        // colour and flag 1.
        if (skuInventoryType == 0) {
            binding.sizeStateText.setTextColor(queryIntConfig(R.color.color_031C24))
            HtmlIconTextHelper.setHtmlTextWithIcon(
                binding.sizeStateText,
                data.deliverDescIgnoreWillSellOut,
                0,
                data.deliverDescToast
            )
        } else {
            binding.sizeStateText.setTextColor(queryIntConfig(R.color.color_E88C73))
            HtmlIconTextHelper.setHtmlTextWithIcon(
                binding.sizeStateText,
                data.deliverDescIgnoreWillSellOut,
                1,
                data.deliverDescToast
            )
        }

        val isVisible = ObjectUtils.isNotEmpty(data.combinationRemark)
        ViewUtils.setVisible(binding.promptBottomLayout, isVisible)
        if (isVisible) {
            HtmlIconTextHelper.setHtmlTextWithIcon(
                binding.sizeStateAssemblyText,
                data.combinationRemark,
                1,
                data.combinationToast
            )
        }

        // The text shows whenever willSellOutDesc is non-empty. The text is assigned even when the
        // view is hidden.
        val isSoldOut = !TextUtils.isEmpty(data.willSellOutDesc)
        ViewUtils.setVisible(binding.willSellOutText, isSoldOut)
        binding.willSellOutText.text = data.willSellOutDesc

        controller.detailHelper = binding
        controller.selectedSizeLength = data
        controller.selectedSize = data
        controller.updateTitles()
        controller.promptAdapter?.updatePrompts(data.fields, controller.selectedSizeLength == null)
        // The first argument is true when stock is zero or below. The second is whether either the
        // cart or the buy button is enabled.
        controller.updateBottomButton(
            data.stockNum <= 0,
            controller.showCartButton || controller.showBuyButton);
    }
}
