/*
 * Binds one gift card into its row. It sizes and loads the card image, fills the labelled text
 * fields, and reports taps on the balance text to a CardClickListener. The type chosen by the
 * adapter only decides whether the status text is visible.
 */
package giftcard

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftCardItemBinding
import app.common.image.GlideLoader
import com.blankj.utilcode.util.SizeUtils
import ext.visible
import com.blankj.utilcode.util.ScreenUtils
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
        // multiplying: if ScreenUtils.getScreenWidth() gave 1080 and 40f.toPixel gave 120, the height would be (1080 -
        // 120) / 3 * 2 = 640.
        val imageHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 3 * 2
        binding.apply {
            // The height is changed directly on the existing layout params before the image loads
            // into the resized view.
            cardImage.layoutParams.height = imageHeight
            GlideLoader.loadRounded(
                context, cardImage,
                data.cardImage.src, 10
            )
            // The status text is shown only when type is 2, but its text is still set either way.
            tvOutTime.visible(type == 2)
            tvOutTime.text = data.cardStatusStr
            balance.text = "余额：￥${data.cardBalanceStr}"
            (time as AppCompatTextView).text = "有效期：${data.effectTimeStr}"
            code.text = "编号：${data.cardNo}"
            faceValue.text = "面值：${data.cardAmountStr}元"

            // Each bind replaces the previous listener, so a recycled row reports only the card
            // bound to it most recently.
            balance.setOnClickListener {
                listener.onCardClick(data)
            }
        }
    }

    /**
     * Receives the GiftCardInfo of the row whose balance was tapped.
     */
    interface CardClickListener {
        fun onCardClick(info: GiftCardInfo)
    }

}
