/*
 * Reuses CartLikeItemAdapter's binding and clicks and changes only the width of each card.
 */
package com.peldavio.mall.shoppingcart.adapter

import android.content.Context
import app.goods.GoodsItemBinding
import com.blankj.utilcode.util.ScreenUtils

/**
 * 购物车搭配推荐：横向商品卡片，一屏约三个，点击进入商品详情。
 */
class CartMatchAdapter(context: Context, tab: Int) : CartLikeItemAdapter(context, tab) {

    override fun onInflated(binding: GoodsItemBinding) {
        val params = binding.root.layoutParams
        // Integer division: on a 1080 px wide screen each card is 360 px wide, and any remainder
        // is dropped.
        params.width = ScreenUtils.getScreenWidth() / 3
        binding.root.layoutParams = params
    }
}
