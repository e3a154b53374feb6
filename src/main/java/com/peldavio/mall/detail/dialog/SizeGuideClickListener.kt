/*
 * Opens the size tile page from the size-select dialog and ignores fast repeated taps. It first
 * sends event 150649 with the tile index and spu id. It then routes with the size info, spu info,
 * spu id and the preselected size.
 */
package com.peldavio.mall.detail.dialog

import android.support.v4.media.TrackHelper
import android.widget.TextView
import app.router.Router
import app.util2.FastClickUtil
import kotlin.jvm.internal.Lambda

internal class SizeGuideClickListener(private val dialog: SizeSelectDialog) : Lambda<Unit>(1), Function1<TextView?, Unit> {

    override fun invoke(it: TextView?) {
        if (FastClickUtil.isFastClick(it)) return
        // A size is passed only when needsRefresh is set or chosenSize is non-null. Otherwise, or
        // when selectedSize is null, select_size is "".
        val skuSize =
            if (dialog.needsRefresh || dialog.chosenSize != null)
                dialog.selectedSize?.skuSize ?: ""
            else ""
        TrackHelper.startEvent("150649", "eventId", "150649")
            .also { event ->
                val tileIndex = dialog.selectedTileIndex
                // Only tile indexes 0 and 1 are added to the event; any other value is left out.
                if (tileIndex == 0 || tileIndex == 1) {
                    event.put("tileIndex", tileIndex)
                }
                val spuId = dialog.mSizeInfo.spuId
                event.setItemId(spuId)
            }.send()
        Router.route("/mall/GoodsSizeTileActivity").apply {
            withObject("size_info", dialog.mSizeInfo)
            withString("spu_id", dialog.mSpuInfo.spuId)
            withObject("spu_info", dialog.mSpuInfo)
            withString("select_size", skuSize)
            // The route takes both the size and spu objects, plus the spu id as a separate string.
            navigate(true)
        }
    }
}
