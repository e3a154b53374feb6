/*
 * Routes a view click by an integer type code, casting data and holder to the types each branch
 * expects. Type 0 handles the second video image of a GoodsModuleElement: it sends a track event
 * and opens that image's schema as a deep link. Type 1 opens the element's image in a full-screen
 * viewer. Any other type passes the element, holder and view to a static method on
 * CardFloatProductItemView. Types 0 and 1 ignore clicks that FastClickUtil reports as too fast.
 */
package com.peldavio.mall.detail.holder

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.route.MallRouter
import com.peldavio.account.dispatch.DeepLinkDispatcher
import app.util2.FastClickUtil
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.qiyukf.unicorn.h.a.d.c_2
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatMessage
import track.TrackEventBuilder

class DetailClickListener(val type:Int, val data: Any, val holder: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type){
            0 -> {
                // These casts throw ClassCastException unless the runtime classes of data and
                // holder match the type code.
                val element = data as GoodsModuleElement
                val itemHolder = holder as VideoModuleHolder
                if (!FastClickUtil.isFastClick(v)) {
                    // images needs at least two entries here, and VideoModuleHolder only attaches
                    // this listener when it has them.
                    if (!TextUtils.isEmpty(element.images[1].schema)) {
                        val trackEvent = TrackEventBuilder("150662")
                        trackEvent.spuId(itemHolder.spuInfo?.spuId)
                        trackEvent.schema(element.images[1].schema)
                        trackEvent.track()
                        DeepLinkDispatcher.handleUri(itemHolder.binding.root.context, Uri.parse(element.images[1].schema))
                    }
                }
            }

            1 ->{
                val element = data as GoodsModuleElement
                val itemHolder = holder as SpuInfoViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    val middleImageSrc = element.image.src
                    // If there is no original image, src is used for both URLs. For example, src
                    // "a.jpg" with a null originalImage sends "a.jpg" twice.
                    val originalImageSrc = if (element.image.originalImage == null) {
                        element.image.src
                    } else {
                        element.image.originalImage
                    }
                    // The cast to Activity throws unless the holder's layout was inflated with an
                    // Activity context.
                    MallRouter.openImageFull(
                        imageUrl = middleImageSrc,
                        imageOriginUrl = originalImageSrc,
                        spuInfo = itemHolder.spuInfo,
                        context = itemHolder.binding.rootLayout.context as Activity
                    )
                }
            }

            else ->{
                val element = data as MsgViewHolderCardFloatMessage.CardFloatProductItemView
                val itemHolder = holder as c_2.b_2
                MsgViewHolderCardFloatMessage.CardFloatProductItemView.a(element, itemHolder, v)
            }

        }
    }
}
