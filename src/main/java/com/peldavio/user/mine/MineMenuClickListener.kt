/*
 * Reacts to a login state change for one menu entry of the fragment. When the user is logged in,
 * it shows headerLayout, hides labelText5 and menuLayout12, clears the fragment's view-model data,
 * and then opens the screen chosen by menuType. A logged-out callback does nothing. Each instance
 * is tied to one fragment and one menuType, both fixed at construction.
 */
package com.peldavio.user.mine

import android.view.View
import databinding.HomeFragmentBinding
import account.login.OneKeyLoginHelper
import app.route.CartRouter
import app.route.CouponRouter
import app.route.QuestionnaireRouter
import app.route.UserRouter
import app.router.Router

/**
 * @description: 我的页面事件
 */
class MineMenuClickListener(
    private val fragment: MineFragment,
    private val menuType: Int,
) : OneKeyLoginHelper.LoginStateListener {
    override fun onStateChanged(isLogin: Boolean) {
        if (isLogin) {
            (fragment.viewBinding as HomeFragmentBinding).headerLayout.visibility = View.VISIBLE
            (fragment.viewBinding as HomeFragmentBinding).labelText5.visibility = View.GONE

            fragment.clearViewModelData()
            (fragment.viewBinding as HomeFragmentBinding).menuLayout12.visibility = View.GONE
            // Values 1 to 10 each open one destination. Any other value still updates the views
            // above but navigates nowhere.
            when (menuType) {
                1 -> Router.route("/order/MyOrdersListActivity").apply {        // 全部订单
                    withObject("page_index", 0)
                    withObject("orderType", 0)
                    // ORs the flag into the route's existing flags, so flags that are already set
                    // are kept.
                    flags = flags or 0x4000000
                }.navigate(true)
                2 -> Router.route("/address/MyAddressListActivity").navigate(false)    // 地址管理
                3 -> Router.route("/account/SettingActivity").navigate(true)           // 设置
                4 -> CartRouter.openShoppingCart("")                // 购物车
                5 -> CartRouter.openWishList()                      // 心愿单
                6 -> Router.route("/user/MyGiftCardActivity").navigate(true)           // GiftCard
                7 -> UserRouter.openMemberHome()                    // memberHome
                8 -> CouponRouter.openCoupon()                      // 优惠券
                9 -> QuestionnaireRouter.openQuestionnaire(sourceFrom = 0, type = 2, pageFrom = 3)  // 参卷有礼
                10 -> Router.route("/mall/footprint/MyFootprintActivity").navigate(true)  // 足迹
                else -> {
                }
            }
        }
    }
}
