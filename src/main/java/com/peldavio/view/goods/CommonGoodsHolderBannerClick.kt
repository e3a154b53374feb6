/*
 * Handles a tap on the goods banner. With no network it does nothing; otherwise it reports the tap
 * through onViewClick, then gives the banner to onLongClick if one is set, or opens goods detail.
 */
package com.peldavio.view.goods

import app.purchase.listener.OnBannerClickCallback
import app.route.MallRouter
import app.util2.NetworkChecker
import com.peldavio.data.bean.Rci

class CommonGoodsHolderBannerClick(
    val holder: CommonGoodsHolder, val spuId: String?, val rci: Rci?,
) : OnBannerClickCallback {
    override fun onBannerClick() {
        if (!NetworkChecker.checkNetwork()) return
        holder.onViewClick?.invoke(holder.binding.banner)
        if (holder.onLongClick != null) {
            holder.onLongClick?.invoke(holder.binding.banner)
        } else {
            MallRouter.openGoodsDetail(spuId, rci)
        }
    }
}
