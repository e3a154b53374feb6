/*
 * Holds the data for one cart promotion: the event id, a points activity, fixed display texts,
 * per-SKU instant deductions, gifts, the cart contents, fees and discount amounts.
 */
package com.peldavio.common.bean.cart

import com.peldavio.common.bean.order.OrderDetailsBean
import java.util.ArrayList

/**
 * Every field has a default, so the class can be built with no arguments. eventId starts at -1 and
 * the lists start empty.
 */
data class ActiveData(
    var eventId: Int = -1,//活动id
    var pointActivityContent: ActivityContent? = null,//消耗积分活动
    var totalPrice: String = "",//总开支固定文案
    var immediatelyDeductContent: String = "",//总即时减固定文案
    var moreSameGoodsContent: String = "",//更多同款固定文案
    var skuImmediatelyDeductList: ArrayList<SkuImmediatelyDeduct> = ArrayList(),
    var giftActivityContentVos: ArrayList<GiftActivityContent> = ArrayList(),//赠品
    var cartInfo: ShoppingCartData = ShoppingCartData(),//购物车
    var payment: ArrayList<OrderDetailsBean.Payment> = ArrayList(),//费用
    var collocationActivityMoney: Int = 0,//活动立减金额
    var memberDiscountMoney: String = ""//vip立减金额
)
