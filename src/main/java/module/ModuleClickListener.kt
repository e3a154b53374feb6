package module

import android.app.Activity
import android.view.View
import app.route.MallRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.purchase.holder.SpuCoverViewHolder

/**
 * Taps in the module rows of the in-purchase goods detail; kind picks the row, element is its
 * module element and holder its view holder.
 * Kind 3: the image-and-text row (SpuCoverViewHolder) opens its image full screen, the original
 * image when there is one.
 */
class ModuleClickListener(private val kind: Int, private val element: Any, private val holder: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val moduleElement = element as GoodsModuleElement
                val coverHolder = holder as SpuCoverViewHolder
                if (FastClickUtil.isFastClick(v)) return
                val image = moduleElement.image
                MallRouter.openImageFull(
                    image.src,
                    image.originalImage ?: image.src,
                    coverHolder.spuInfo,
                    coverHolder.binding.root.context as Activity
                )
            }
        }
    }
}
