package click

import android.app.Activity
import android.view.View
import app.route.MallRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.purchase.holder.SpuCardViewHolder

/**
 * Taps in the rows of the in-purchase goods detail; kind picks the row, data is its module
 * element and holder its view holder.
 * Kind 5: the image card (SpuCardViewHolder) opens its image full screen, the original image
 * when there is one.
 */
class ClickListener(private val kind: Int, private val data: Any, private val holder: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                val element = data as GoodsModuleElement
                val cardHolder = holder as SpuCardViewHolder
                if (FastClickUtil.isFastClick(v)) return
                val image = element.image
                MallRouter.openImageFull(
                    image.src,
                    image.originalImage ?: image.src,
                    cardHolder.spuInfo,
                    cardHolder.binding.root.context as Activity
                )
            }
        }
    }
}
