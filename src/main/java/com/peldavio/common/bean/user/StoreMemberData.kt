package com.peldavio.common.bean.user

import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.designer.VideoSrcInfo

/**
 * Every property has a default, so a no-argument constructor exists and unset fields stay empty
 * strings, zero or empty lists, never null. copy() is shallow, so copies share the same list
 * instances.
 */
data class StoreMemberData (
    var avatar: String = "", //会员头像
    var status: Int = 0,    //是否为店铺内会员
    var title: String = "",
    var buttonText: String = "",
    var uid: String = "",

    var phone: String = "",//手机号
    var maskedPhone: String = "",//处理过的手机号
    var userLevel: Int = 0,//用户等级
    var memberNameIcon: VideoSrcInfo = VideoSrcInfo(),//会员标志图片
    var point: Int = 0, //会员积分

    /* 专属优惠券 start */
    var couponName: String = "", // 优惠券名称
    var couponList: ArrayList<CouponItemData> = arrayListOf(), // 优惠券list
    /* 专属权益 start */
    var activityName: String = "", // 活动名称
    var activityList: ArrayList<StoreMemberActivityInfo> = arrayListOf(), // 活动list
    var ruleUrl: String = "",   // 会员规则
    /* 定制喜爱 start */
    var interestList: ArrayList<StoreMemberActivityInfo> = arrayListOf(), // 喜爱list

    var bgImage: String = "",   //专属权益背景图片
    var memberLevelName: String = ""    //专属权益会员描述
)
