package giftcard

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftCardItemBinding
import app.common.image.ImageHelper
import app.util.toPixel
import app.view.visible
import com.blankj.utilcode.util.r_2
import com.peldavio.common.bean.user.GiftCardInfo

class GiftCardViewHolder(
    val binding: GiftCardItemBinding,
    val context: Context,
    val type: Int,
    val listener: CardClickListener
) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        const val defaultValue = 0
    }

    fun bindData(data: GiftCardInfo) {
        // The height is the same for every card and is recomputed on each bind. It divides before
        // multiplying: if r_2.d() gave 1080 and 40f.toPixel gave 120, the height would be (1080 -
        // 120) / 3 * 2 = 640.
        val imageHeight = (r_2.d() - 40f.toPixel) / 3 * 2
        binding.apply {
            cardImage.layoutParams.height = imageHeight
            ImageHelper.loadRoundImage(
                context, cardImage,
                data.cardImage.src, 10
            )
            // The status text is filled on every bind but is visible only when the adapter's type
            // is 2.
            tvOutTime.visible = type == 2
            tvOutTime.text = data.cardStatusStr
            balance.text = "余额：￥${data.cardBalanceStr}"
            (time as AppCompatTextView).text = "有效期：${data.effectTimeStr}"
            code.text = "编号：${data.cardNo}"
            faceValue.text = "面值：${data.cardAmountStr}元"

            // Only the balance text is clickable. The lambda captures this bind's data, so a
            // recycled holder reports its current card.
            balance.setOnClickListener {
                listener.onCardClick(data)
            }
        }
    }

    interface CardClickListener {
        fun onCardClick(info: GiftCardInfo)
    }

}
