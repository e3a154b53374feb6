/*
 * Carries wish data, cart data and an integer type, each with a default, so an item can be built
 * with no arguments.
 */
package com.peldavio.common.bean.wishlist

import com.peldavio.common.bean.mall.CartGuessLikeData

data class WishListPageItem(var wishData: WishListData = WishListData(),
                            var cartData: CartGuessLikeData = CartGuessLikeData(),
                            var type: Int = 0)
