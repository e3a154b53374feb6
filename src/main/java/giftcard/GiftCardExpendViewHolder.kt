/*
 * Fills one spending-record row: order number, date and balance get fixed labels, the amount is
 * shown as given, and the amount's colour depends on the record type.
 */
package giftcard

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemDialogGiftCardDetailLayoutBinding
import com.peldavio.common.bean.user.GiftCardExpendInfo
import com.peldavio.user.R
import androidx.core.content.ContextCompat

class GiftCardExpendViewHolder(
    val binding: ItemDialogGiftCardDetailLayoutBinding,
    val context: Context
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bindData(data: GiftCardExpendInfo) {
        binding.apply {
            (tvOrderNumber as AppCompatTextView).text = "订单号：${data.orderId}"
            (tvTime as AppCompatTextView).text = data.dateStr
            (tvBalance as AppCompatTextView).text = "余额：${data.balanceStr}"
            tvAmount.text = data.amountStr
            // Type 2 picks color_E88C73. Every other type, including unexpected values, falls back
            // to color_031C24. Both branches set a colour, so a recycled row never keeps a stale
            // one.
            if (data.type == 2) {
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_E88C73))
            } else {
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_031C24))
            }

        }
    }

}
