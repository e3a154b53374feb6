/*
 * Opens the cart screen with its location_ids string and the wish list screen, each through a
 * Router path started with navigate(true).
 */
package app.route

import app.router.Router

object CartRouter {

    //购物车
    @JvmStatic
    fun openShoppingCart(locationIds: String) {
        Router.route("/mall/ShoppingCartActivity")
            .withString("location_ids", locationIds)
            .navigate(true)
    }

    //收藏
    @JvmStatic
    fun openWishList() {
        Router.route("/mall/favorite/WishListActivity")
            .navigate(true)
    }
}
