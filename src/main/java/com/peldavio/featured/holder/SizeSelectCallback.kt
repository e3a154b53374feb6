/*
 * Resumes a size action after a login state change. Type 1 treats the holder as a
 * GoodsDetailMatchCartViewHolder and asks it to notify goods. Any other type treats the holder as
 * a CartFullBuyViewHolder and confirms the size. payload must be a SizeLength in both cases.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import account.login.OneKeyLoginHelper

class SizeSelectCallback(
    val holder: RecyclerView.ViewHolder,
    val payload: Any,
    val type: Int
):
    FeaturedBannerViewHolder.BannerClickListener,
    OneKeyLoginHelper.LoginStateListener {

    override fun onStateChanged(isLogin: Boolean) {
        when (type) {
            1 -> {
                // These casts throw ClassCastException if holder or payload does not match the
                // type given at construction.
                val detailHolder = holder as GoodsDetailMatchCartViewHolder
                val length = payload as SizeLength
                // When the user is not logged in, nothing happens.
                if (isLogin) {
                    detailHolder.checkLoginAndNotifyGoods(length)
                }
            }

            else -> {
                val cartHolder = holder as CartFullBuyViewHolder
                val length = payload as SizeLength
                if (isLogin) {
                    cartHolder.postSizeConfirm(length)
                }
            }
        }
    }
}
