/*
 * Applies a newly picked size to the dialog. It moves the tint from the old row to the bound row,
 * stores the size as the dialog's selection, refreshes the title, and sets the confirm button by
 * stock.
 */
package sizeselect

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.user.R
import app.points.PointDialogSizeItemBinding

class SizeBindCallback(val dialog: SizeSelectDialog) : SizeLengthHolder.OnBindListener {

    override fun onBind(data: SizeLength, binding: PointDialogSizeItemBinding) {

        // This runs before selectedBinding is replaced, so the previous row goes back to white; on
        // the first pick selectedBinding is null and nothing is reset.
        dialog.selectedBinding?.container?.setBackgroundColor(Color.WHITE)
        binding.container.setBackgroundColor(
                dialog.context.getColor(R.color.color_EDF0F0)
        )
        data.stockNum
        dialog.selectedBinding = binding
        dialog.lastSelected = data
        dialog.selectedLength = data
        dialog.updateTitle()
        val ctx = dialog.hostContext
        // A stock count of 0 disables confirm, so a sold-out size can be highlighted but not
        // confirmed.
        if (data.stockNum == 0) {
            dialog.tvConfirm.apply {
                background = ContextCompat.getDrawable(ctx, R.drawable.shape_edf0f0_solid_corner_2_bg)
                text = ctx.getString(R.string.already_sell_out)
                setTextColor(ContextCompat.getColor(ctx, R.color.color_999999))
                isEnabled = false
            }
        } else {
            dialog.tvConfirm.apply {
                background = ContextCompat.getDrawable(ctx, R.drawable.shape_solid_031c24_corner_2_bg)
                text = ctx.getString(R.string.common_confirm)
                setTextColor(ContextCompat.getColor(ctx, R.color.white))
                isEnabled = true
            }
        }
    }

}
