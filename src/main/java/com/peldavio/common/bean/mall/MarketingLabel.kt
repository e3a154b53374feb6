package com.peldavio.common.bean.mall

import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.user.GiftCardInfo
import java.io.Serializable

// 营销标签
data class MarketingLabel(

    /**
     * 优惠活动类型 1:代表使用美金折抵
     * 2:代表单品满X件减Y金额
     * 3:指代套装组合满X件减Y金额
     * 4:代表单品满X元减Y元
     * 5:指代套装组合满X元减Y元
     * 6:单品单件定价
     * 7:单品多件定价
     * 8:代表购物满多少件折扣
     * 9：自由组合折（例：任意搭配多款商品不同折扣）
     * 10，优惠券
     * 11，满赠优惠
     * 12，满免优惠
     */
    var type: Int = 0,

    /**
     * 优惠活动类型名称 优惠活动展示文本
     */
    var typeName:String = "",

    /**
     * 优惠活动字体颜色，优惠价展示色值
     */
    var typeColor: String = "",

    /**
     * 套装用 标签匹配到文本,商品级的这个字段为空
     */
    var label: String = "",

    /**
     * 签单补充后文提示信息
     */
    var waitDeliveryRemark: String = "",

    /**
     * 商品信息：仅当type=3和5展示
     */
    var merchandiseInformation: ArrayList<MerchandiseInformation> = ArrayList(),

    /**
     * 优惠券信息
     */
    var couponInformation: CouponItemData = CouponItemData(),

    /**
     * 优惠券列表
     */
    var couponInformationList: ArrayList<CouponItemData> = arrayListOf(),

    /**
     * 优惠活动id（需要根据优惠活动id查询优惠活动的详细信息）
     */
    var activityId: String = "",

    /**
     * 该优惠券是否适用于商品，0表示优惠券不适用于该商品，1表示优惠券适用于该商品 0表示不跳转优惠券列表（优惠券不适用于该商品），1表示跳转优惠券列表（优惠券适用于该商品）
     */
    var supportSpuList: Int = 0,

    /**
     * 小时购tip
     */
    var numansGiftToast: String = "",

    /**
     * 逛一逛文案
     */
    var goForStroll: String = "",

    /**
     * 优惠活动过期时间
     */
    var activityExpireTime: Long = 0,

    /**
     *  优惠券详情
     */
    var couponVo: CouponItemData = CouponItemData(),

    /**
     *  卡片券详情
     */
    var cardVo: GiftCardInfo = GiftCardInfo(),
    /**
     * 商品搭配优惠过滤后的最新的label
     */
    var labels: ArrayList<String> = ArrayList(),
    /**
     * 专属权益icon
     */
    var memberNameIcon: ImgInfo = ImgInfo(),
    /**
     * 折扣定价新style,直接使用
     */
    var discountPriceVo: DiscountPriceVo = DiscountPriceVo()
):Serializable
