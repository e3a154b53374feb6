/*
 * Click handler for a horizontal goods item: when the network check passes, it notifies the
 * holder's optional clickListener and then always opens goods detail for the given spuId and rci.
 */
package com.peldavio.view.goods

import android.widget.LinearLayout
import app.route.MallRouter
import app.util2.NetworkChecker
import com.peldavio.data.bean.Rci

class HorizontalGoodsClick(
    private val holder: CommonHorizontalGoodsHolder,
    private val spuId: String?,
    private val rci: Rci?,
) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        if (!NetworkChecker.checkNetwork()) return
        holder.clickListener?.invoke(it)
        MallRouter.openGoodsDetail(spuId, rci)
    }
}
