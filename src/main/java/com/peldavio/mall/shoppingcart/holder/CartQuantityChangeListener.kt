/*
 * Sends a new item quantity to the server whenever the quantity picker changes. It then passes the
 * reply to EditGoodsNumCallback together with the card, the new count and the holder.
 */
package com.peldavio.mall.shoppingcart.holder

import app.net.AppHelper
import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import cart.CartApi
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.fabs.activity.PageLiveObserver
import cartdialog.OnNumChangeListener
import app.network.ApiClient
import org.json.JSONObject

class CartQuantityChangeListener(
    val card: ShoppingCartGoodsCard,
    val holder: ShoppingCartViewHolder
) : OnNumChangeListener {
    @SuppressLint("SetTextI18n")
    override fun onQuantityChanged(spinnerCount: Int) {
        holder.viewModel.run {
            // The body carries the user id plus the cart, spu and sku ids that identify the line,
            // and skuNum is the count taken from the picker.
            val requestBody = AppHelper.jsonObjectToBody(JSONObject().apply {
                put("uid", LoginInfo.getInstance().uid)
                put("cartId", card.cartId)
                put("spuId", card.spuId)
                put("skuId", card.skuId)
                put("skuNum", spinnerCount)
            })
            ApiClient.getInstance().create(CartApi::class.java).changeSkuNum(requestBody)
                .observe(
                    holder.context as LifecycleOwner,
                    PageLiveObserver(9) {
                        EditGoodsNumCallback(card, spinnerCount, holder).invoke(it as CommonBaseBean?)
                    }
                )
        }
    }
}
