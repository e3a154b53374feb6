/*
 * Handles a tap on a full-purchase entry. When online it tracks event 170213, the same id
 * ActivityClick uses for gift lists, then routes to the full goods buy page with the spu id.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import router.RouteBuilder
import app.router.Router
import track.TrackEventBuilder
import app.util2.NetworkChecker

class FullGoodsBuyClick(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(view: ConstraintLayout) {
        // With no network, neither the event nor the navigation happens.
        if (NetworkChecker.checkNetwork()) {
            val eventId = "170213"
            val te = TrackEventBuilder(eventId)
            te.setSpuId(card.spuId)
            te.setPageType(holder.pageType)
            te.track()
            val builder: RouteBuilder = Router.route("/mall/FullGoodsBuyActivity")
            builder.withString("spu_id", card.spuId)
            builder.withInt(holder.pageType, "type")
            builder.navigate(true)
        }
    }
}
