/*
 * Handles a tap on a SKU row in SkuSizeDialog. It restores the previously highlighted row and
 * highlights the tapped one. It fills in the delivery and combination texts through
 * HtmlIconTextHelper, records the row and SKU on the dialog, and restyles the shared confirm
 * button by stock. Unlike the size binder, the top prompt row is shown for every SKU, including
 * sold-out ones.
 */
package com.peldavio.mall.refund.dialog

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.SizeSelectHolder
import com.peldavio.view.compat.EllipsizeTextView
import app.util2.HtmlIconTextHelper
import ui.binding.SizeItemBinding2
import viewutil.ViewUtils

class SkuItemBinder(val dialog: SkuSizeDialog) :
    SizeSelectHolder.OnSizeItemClickListener {

    /**
     * The dialog's binding field carries the last tapped row between calls; each tap resets that
     * row before taking its place.
     */
    override fun onSizeClick(data: SkuInfo, vb: SizeItemBinding2) {
        //还原上一个选中项的样式
        dialog.binding?.let {
            it.container.setBackgroundColor(Color.WHITE)
            ViewUtils.setVisible(it.llPromptTop, false)
            ViewUtils.setVisible(it.llPromptBottom, false)
            ViewUtils.setVisible(it.tvWillSellOut, false)
        }
        vb.container.setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.color_EDF0F0))
        // The top prompt row stays visible whatever stockNum is.
        ViewUtils.setVisible(vb.llPromptTop, true)
        // tvSizeState must really be an EllipsizeTextView, or this cast throws ClassCastException.
        HtmlIconTextHelper.setHtmlTextWithIcon(vb.tvSizeState as EllipsizeTextView,
            data.deliverDescIgnoreWillSellOut,
            data.skuInventoryType,
            data.deliverDescToast)

        // The label is hidden when willSellOutDesc is null or empty, but its text is set either
        // way.
        ViewUtils.setVisible(vb.tvWillSellOut, !TextUtils.isEmpty(data.willSellOutDesc))
        vb.tvWillSellOut.text = data.willSellOutDesc

        // The combination text and the bottom row appear only when combinationRemark is non-empty
        // by ObjectUtils' rules; otherwise the row is hidden and its old text is left untouched.
        if (ObjectUtils.isNotEmpty(data.combinationRemark)) {
            HtmlIconTextHelper.setHtmlTextWithIcon(
                vb.tvSizeStateAssembly as EllipsizeTextView,
                data.combinationRemark,
                1,
                data.combinationToast
            )
            ViewUtils.setVisible(vb.llPromptBottom, true)
        } else {
            ViewUtils.setVisible(vb.llPromptBottom, false)
        }

        // The row is stored after styling so the next tap can reset exactly this row.
        dialog.binding = vb
        dialog.selectedSku = data

        val stockNum = data.stockNum
        dialog.context.apply {
            // A stockNum of 0 shows the sold-out text on a disabled button; any other value shows
            // the confirm text on an enabled button.
            dialog.tvConfirm.let { tvConfirm ->
                if (stockNum == 0) {
                    tvConfirm.background =
                        ContextCompat.getDrawable(this,
                            R.drawable.shape_edf0f0_solid_corner_2_bg)
                    tvConfirm.text = getString(R.string.already_sell_out)
                    tvConfirm.setTextColor(
                        ContextCompat.getColor(this,
                            R.color.color_031C24))
                    tvConfirm.isEnabled = false
                } else {
                    tvConfirm.background =
                        ContextCompat.getDrawable(this,
                            R.drawable.shape_solid_031c24_corner_2_bg)
                    tvConfirm.text = getString(R.string.common_confirm)
                    tvConfirm.setTextColor(
                        ContextCompat.getColor(this,
                            R.color.white))
                    tvConfirm.isEnabled = true
                }
            }
        }
    }
}
