/*
 * Handles a tap on the similar-items link. It tracks event 170219 with the spu id and page type,
 * then routes to the similar single spu page with the spu id, without the network check the
 * purchase and promotion taps make.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.appcompat.widget.AppCompatTextView
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import router.RouteBuilder
import app.router.Router
import track.TrackEventBuilder

class SimilarSpuClick(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(view: AppCompatTextView) {
        val eventId = "170219"
        val te = TrackEventBuilder(eventId)
        te.setSpuId(card.spuId)
        te.setPageType(holder.pageType)
        te.track()
        val builder: RouteBuilder = Router.route("/order/SimilarSingleSpuActivity")
        builder.withString("spu_id", card.spuId)
        builder.navigate(true)
    }
}
