/*
 * Handles a tap on an item's notify button. It tracks event 170229 with the spu id and page type,
 * then asks the activity-scoped GoodsDetailViewModel for cart status and passes each result to
 * NotifyResultCallback.
 */
package com.peldavio.mall.shoppingcart.holder

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import track.TrackEventBuilder

class FavoriteClick(
    private val card: ShoppingCartGoodsCard,
    private val holder: ShoppingCartViewHolder
) : Function1<AppCompatTextView, Unit> {
    override fun invoke(view: AppCompatTextView) {
        val te = TrackEventBuilder("170229")
        te.setSpuId(card.spuId)
        te.setPageType(holder.pageType)
        te.track()
        (holder.context as FragmentActivity).run {
            ViewModelProvider(this)[GoodsDetailViewModel::class.java]?.let { vm ->
                val callback = NotifyResultCallback(holder)
                vm.queryCartStatus(
                    card.spuId, card.skuId, LoginInfo.getInstance().uid
                )?.observe(
                    holder.context as LifecycleOwner
                ) { callback(it) }
            }
        }
    }
}
