/*
 * Handles a tap on a size row in SizeSelectDialog. It resets the row highlighted before,
 * highlights the tapped row and fills in its delivery and sell-out texts. It then stores the
 * binding and SKU on the dialog and refreshes the confirm button.
 */
package app.sizetab

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import ext.setVisible
import app.purchase.binding.DialogSizeItemBinding
import app.util2.HtmlIconTextHelper
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.SkuSizeViewHolder

class SkuBindListener(val dialog: SizeSelectDialog) :
    SkuSizeViewHolder.OnSkuSizeClickListener {

    override fun onSkuSizeSelected(data: SkuInfo, vb: DialogSizeItemBinding) {
        // Must run before selectedBinding is overwritten below, since it still points at the
        // previous row.
        dialog.selectedBinding?.let {
            //设置上条选中布局背景颜色
            it.itemLayout.setBackgroundColor(Color.WHITE)
            //上条size提示语
            it.sizeStateText.setVisible(false)
            //上条size即将售罄
            it.willSellOutText.setVisible(false)
        }
        vb.apply {
            itemLayout.setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.color_EDF0F0))
            // The delivery hint is shown only when stock is above zero, and the sell-out text only
            // when its description is non-empty.
            sizeStateText.setVisible(data.stockNum > 0)
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeStateText, data.deliverDescIgnoreWillSellOut, data.getSkuInventoryType(), data.deliverDescToast)
            willSellOutText.setVisible(!TextUtils.isEmpty(data.willSellOutDesc))
            willSellOutText.text = data.willSellOutDesc
        }

        dialog.selectedBinding = vb
        dialog.selectedSku = data
        // Called after selectedSku is assigned, so the button reflects the tapped SKU's stock.
        dialog.updateConfirmState()
    }
}
