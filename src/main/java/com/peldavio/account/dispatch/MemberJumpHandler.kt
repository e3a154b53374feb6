/*
 * Maps member-area path strings to page routes, filling extras from the fields set by setParams:
 * id serves as an SPU id or user id, and type serves as a user-info type or tab index. accepts
 * lists only some of the paths handle acts on; goodsTrack, birthday, signIn and home, for example,
 * are handled but not accepted.
 */
package com.peldavio.account.dispatch

import android.text.TextUtils
import app.route.CartRouter
import app.route.CouponRouter
import app.route.QuestionnaireRouter
import app.route.UserRouter
import app.router.Router

class MemberJumpHandler : BaseJumpHandler() {

    override fun handle(path: String?): Boolean {
        if (path == null) {
            return false
        }

        // A non-null path that matches no branch falls through and still returns true below.
        when (path) {
            "pointGoodsDetail" -> {//跳积分商品详情页
                val goodsId = id
                // navigate receives true here, as it does on every Router route in these handlers.
                val request = Router.route("/user/PointGoodsDetailActivity")
                request.withString("spuid", goodsId)
                request.navigate(true)
            }

            "pointTask" -> {//跳积分任务页
                Router.route("/user/PointTaskActivity")
                    .navigate(true)
            }

            "invitation" -> {//跳至邀请有礼页
                Router.route("/user/InvitationActivity")
                    .navigate(true)
            }

            "giftCard" -> {//礼品卡
                Router.route("/user/MyGiftCardActivity")
                    .navigate(true)
            }

            "myCoupon" -> {//我的优惠券页
                CouponRouter.openCoupon()
            }


            "goodsTrack" -> {//商品足迹
                Router.route("/mall/footprint/MyFootprintActivity")
                    .navigate(true)

            }

            "birthday" -> {//生日礼
                Router.route("/user/BirthdayGiftActivity")
                    .navigate(true)
            }

            "signIn" -> {//签到日历
                Router.route("/account/SignCalendarActivityNew")
                    .navigate(true)
            }

            "point" -> {//积分详情
                UserRouter.openMyPoint()
            }

            "wishList" -> {//我的衣橱
                CartRouter.openWishList()
            }

            "member" -> {//会员中心
                UserRouter.openMemberHome()
            }

            "edit" -> {//修改用户信息
                UserRouter.openUserInfo(type)
            }

            "size" -> {
                val spuId = id
                // page_type is 1 when id is null or empty and 0 when it holds an SPU id. withInt
                // takes the value before the key.
                val isLocation = if (TextUtils.isEmpty(spuId)) 1 else 0
                val request = Router.route("/mall/GoodsMeasureActivity")
                request.withString("spu_id", spuId)
                request.withInt(isLocation, "page_type")
                request.navigate(true)
            }

            "questionnaireSurvey" -> {
                // The constant arguments are passed as they stand.
                QuestionnaireRouter.openQuestionnaire(2, 2, "", 0)
            }

            "offlineMemberCode" -> {
                Router.route("/user/StoreMemberActivity").navigate(true)
            }

            "home" -> {//跳去个人主页
                val uid = id
                UserRouter.openUserPage(uid, null)
            }

            "fansFollow" -> {//粉丝/关注页
                // type doubles as the tab index to open, with id as the user whose lists are
                // shown.
                var tabPos = type
                val uid = id
                UserRouter.openUserFansFollow(tabPos, uid)
            }

        }
        return true
    }

    override fun accepts(path: String?): Boolean {
        return path in arrayOf(
            "pointGoodsDetail",
            "myCoupon",
            "questionnaireSurvey",
            "edit",
            "size",
            "point",
            "giftCard",
            "invitation",
            "pointTask",
        )
    }

}
