/*
 * Handles a tap on a size item in GoodsSelectDialog. It first clears the highlight and prompts of
 * the item held in dialog.callback. It then highlights the tapped item and fills its prompt rows
 * from the SkuInfo. Finally it records the tapped binding and SKU as the dialog's selection and
 * calls updateBottomState. dialog.callback is the state shared between taps, so the reset step
 * must run before callback is reassigned.
 */
package com.peldavio.mall.detail.dialog

import android.graphics.Color
import android.text.TextUtils
import ui.binding.SizeItemBinding2
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.SizeSelectHolder
import app.util2.HtmlIconTextHelper
import viewutil.ViewUtils

class SkuSizeStateBinder(private val dialog: GoodsSelectDialog) : SizeSelectHolder.OnSizeItemClickListener {

    override fun onSizeClick(data: SkuInfo, itemBinding: SizeItemBinding2) {
        // Reset the previously selected item
        dialog.callback?.run {
            container.setBackgroundColor(Color.WHITE)
            ViewUtils.setVisible(tvWillSellOut, false)
            ViewUtils.setVisible(llPromptTop, false)
            ViewUtils.setVisible(llPromptBottom, false)
        }
        with(itemBinding) {
            container.setBackgroundColor(dialog.context.getColor(R.color.color_EDF0F0))
            // With no default spec value, the top prompt shows only while stock is positive:
            // stockNum 3 shows it, and 0 hides it.
            if (TextUtils.isEmpty(dialog.defaultSpecValue)) {
                ViewUtils.setVisible(llPromptTop, data.stockNum > 0)
            } else {
                ViewUtils.setVisible(llPromptTop, false)
                ViewUtils.setVisible(llPromptBottom, false)
            }
            HtmlIconTextHelper.setHtmlTextWithIcon(
                tvSizeState,
                data.deliverDescIgnoreWillSellOut,
                data.skuInventoryType,
                data.deliverDescToast
            )
            // This runs after the branch above, so a non-empty combination remark shows the bottom
            // prompt even when a default spec value has hidden it.
            if (ObjectUtils.isNotEmpty(data.combinationRemark)) {
                ViewUtils.setVisible(llPromptBottom, true)
                // The remark is rendered with a fixed inventory type of 1, not the SKU's own type.
                HtmlIconTextHelper.setHtmlTextWithIcon(
                    tvSizeStateAssembly,
                    data.combinationRemark,
                    1,
                    data.combinationToast
                )
            } else {
                ViewUtils.setVisible(llPromptBottom, false)
            }
            // The will-sell-out text is shown only when it is non-empty, but it is written either
            // way.
            ViewUtils.setVisible(tvWillSellOut, !TextUtils.isEmpty(data.willSellOutDesc))
            tvWillSellOut.text = data.willSellOutDesc
        }
        // The selection is stored before updateBottomState runs, so that method sees the SKU just
        // tapped.
        dialog.run {
            callback = itemBinding
            selectedSku = data
            updateBottomState()
        }
    }
}
