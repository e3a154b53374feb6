/*
 * Reacts to a size being bound in SizeSelectDialog. It restores the previously highlighted row,
 * highlights the new one and shows its prompt rows according to stock. It stores the row and the
 * size back into the dialog so the next call can undo this one. It then passes the size's prompt
 * fields to the dialog's adapter and restyles the shared confirm button for sold-out or available
 * stock.
 */
package com.peldavio.mall.refund.dialog

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.holder.Template
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import ui.binding.SizeItemBinding2
import viewutil.ViewUtils

class SizeItemBinder(val dialog: SizeSelectDialog) :
    Template.ItemBinder {

    /**
     * The dialog is the shared state here: binding holds the row that is currently highlighted,
     * and each call swaps it for the new row.
     */
    override fun bind(data: SizeLength, binding: SizeItemBinding2) {
        //还原上一个选中项的样式
        dialog.binding?.let {
            it.container.setBackgroundColor(Color.WHITE)
            ViewUtils.setVisible(it.llPromptTop, false)
            ViewUtils.setVisible(it.llPromptBottom, false)
            ViewUtils.setVisible(it.tvWillSellOut, false)
        }
        // If the same row is bound twice, it is reset above and highlighted again here, so it
        // stays highlighted.
        binding.container.setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.color_EDF0F0))
        val stockNum = data.stockNum
        // Only an exact zero counts as sold out; any other stockNum, including a negative one,
        // goes to the else branch.
        if (stockNum == 0) {
            ViewUtils.setVisible(binding.llPromptTop, false)
            ViewUtils.setVisible(binding.llPromptBottom, false)
        } else {
            ViewUtils.setVisible(binding.llPromptTop, true)
            // TextUtils.isEmpty treats null as empty, so the label is hidden for both null and "".
            ViewUtils.setVisible(
                binding.tvWillSellOut,
                !TextUtils.isEmpty(data.willSellOutDesc)
            )
            binding.tvWillSellOut.text = data.willSellOutDesc
            // The bottom prompt row appears only when combinationRemark is non-empty by
            // ObjectUtils' rules.
            if (ObjectUtils.isNotEmpty(data.combinationRemark)) {
                ViewUtils.setVisible(binding.llPromptBottom, true)
            } else {
                ViewUtils.setVisible(binding.llPromptBottom, false)
            }
        }
        dialog.binding = binding
        dialog.selectedSize = data
        val promptList = data.fields
        // selectedSize was set to the non-null data two lines up, so the second argument evaluates
        // to false here.
        dialog.adapter?.setPrompts(promptList, dialog.selectedSize == null)
        dialog.selectedSize = dialog.selectedSize

        dialog.context.apply {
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
