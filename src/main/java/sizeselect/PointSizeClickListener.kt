/*
 * Keeps single selection in the SKU dialog. Each tap clears the previous row's highlight,
 * highlights the tapped row, stores the SKU in the dialog, and then styles the confirm button for
 * sold-out or in-stock.
 */
package sizeselect

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.user.R
import app.points.PointDialogSizeItemBinding

class PointSizeClickListener(
    private val dialog: PointGoodsSelectDialog
) : SkuSizeViewHolder.OnSizeItemClickListener {
    override fun onSizeClick(skuInfo: SkuInfo, binding: PointDialogSizeItemBinding) {
        dialog.apply {
            // Resetting the previous row keeps at most one row highlighted. Tapping the same row
            // again resets it and then recolors it.
            if (selectedBinding != null) {
                // 已经有选中，取消已选中的项
                selectedBinding?.container?.setBackgroundColor(Color.WHITE)
            }
            val itemColor = context.getColor(R.color.color_EDF0F0)
            binding.container.setBackgroundColor(itemColor)
            selectedBinding = binding
            /**
             * 记录选中的信息
             */
            selectedSku = skuInfo

            // Only a stock of exactly 0 counts as sold out. For example, 0 disables confirm, while
            // 3 (or any other value) enables it.
            if (skuInfo.stockNum == 0) {
                tvConfirm.apply {
                    background = ContextCompat.getDrawable(dialog.context, R.drawable.shape_edf0f0_solid_corner_2_bg)
                    text = dialog.context.getString(R.string.already_sell_out)
                    setTextColor(
                        ContextCompat.getColor(dialog.context, R.color.color_031C24)
                    )
                    // A disabled button stops the user confirming a sold-out size. Note that
                    // `selectedSku` is still set to it.
                    isEnabled = false
                }
            } else {
                tvConfirm.apply {
                    background = ContextCompat.getDrawable(dialog.context, R.drawable.shape_solid_031c24_corner_2_bg)
                    text = dialog.context.getString(R.string.common_confirm)
                    setTextColor(
                        ContextCompat.getColor(dialog.context, R.color.white)
                    )
                    // Re-enabling is needed because a previous tap may have disabled the button.
                    isEnabled = true
                }
            }
        }
    }
}
