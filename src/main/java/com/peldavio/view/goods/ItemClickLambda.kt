/*
 * Click handler for a goods item that branches on showTopicView. In topic mode it reports the tap
 * through onItemClick and opens the item's app URL as a deep link. Otherwise it reports the tap
 * through onViewClick and opens goods detail, unless an onLongClick handler takes over.
 */
package com.peldavio.view.goods

import android.net.Uri
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.route.MallRouter
import app.util2.NetworkChecker
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.bean.Rci

class ItemClickLambda(
    private val showTopicView: Boolean,
    private val holder: CommonGoodsHolder,
    private val sourceData: Any?,
    private val spuId: String?,
    private val rci: Rci?,
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        if (!NetworkChecker.checkNetwork()) return
        if (showTopicView) {
            holder.onItemClick?.invoke(it)
            // In topic mode sourceData must be a MallSpuInfo; anything else, including null,
            // throws here.
            val appUrl = (sourceData as MallSpuInfo).appUrl
            if (!TextUtils.isEmpty(appUrl)) {
                DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", Uri.parse(appUrl))
            }
        } else {
            holder.onViewClick?.invoke(it)
            if (holder.onLongClick != null) {
                holder.onLongClick?.invoke(it)
            } else {
                MallRouter.openGoodsDetail(spuId, rci)
            }
        }
    }
}
