/*
 * Opens user screens for membership, points, gift card binding, point order confirmation, avatar
 * preview, fans or follow lists, user info and a user's page. Every method builds a Router request
 * for one path, adds its extras and calls navigate(true). No state is kept, so the methods may be
 * called in any order. The type and source integers are passed as given and are not checked here.
 */
package app.route

import app.router.Router
import com.peldavio.common.bean.order.OrderDetailsBean

object UserRouter {

    //gallery会员信息
    @JvmStatic
    fun openMemberHome() {
        Router.route("/user/MemberHomeActivity")
            .navigate(true)
    }

    //订单绑定礼品卡
    @JvmStatic
    fun openOrderBindNewGiftCard(
        orderId: String,
        skuIds: String
    ) {
        Router.route("/user/OrderBindNewGiftCardActivity")
            .withString("order_id", orderId)
            .withString("sku_ids", skuIds)
            .navigate(true)
    }

    //积分明细
    @JvmStatic
    fun openMyPoint() {
        Router.route("/user/MyPointActivity")
            .navigate(true)
    }

    //确认订单
    @JvmStatic
    fun openPointConfirmOrder(
        orderInfo: OrderDetailsBean.OrderDetailInfo,
        pageType: Int
    ) {
        // The order detail goes under the name "orderInfo", unlike "order_info" in OrderRouter, so
        // the point confirm screen must read this name.
        Router.route("/user/PointConfirmOrderActivity")
            .withObject("orderInfo", orderInfo)
            .withInt(pageType, "page_type")
            .navigate(true)
    }

    // 用户头像菜单图片预览
    @JvmStatic
    fun openUserBigAvatar(
        homePageSource: Int,
        url: String?,
        uid: String
    ) {
        // A null url is passed through, while uid must be non-null.
        Router.route("/user/UserBigAvatarActivity")
            .withInt(homePageSource, "home_page_source")
            .withString("url", url)
            .withString("uid", uid)
            .navigate(true)
    }

    @JvmStatic
    fun openUserFansFollow(
        type: Int,
        uid: String
    ) {
        Router.route("/user/UserFansFollowActivity")
            .withString("uid", uid)
            .withInt(type, "type")
            .navigate(true)
    }

    @JvmStatic
    fun openUserInfo(type: Int) {
        Router.route("/user/UserInfoActivity")
            .withInt(type, "type")
            .navigate(true)
    }

    @JvmStatic
    fun openUserPage(
        uid: String?,
        from: Int?
    ) {
        // from is an Int? sent with withObject, so a null origin reaches the user page unchanged.
        Router.route("/user/UserPageActivity")
            .withString("uid", uid)
            .withObject("from", from)
            .navigate(true)
    }
}
