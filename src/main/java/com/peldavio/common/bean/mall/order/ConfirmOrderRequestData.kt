/*
 * Holds the data for confirming a mall order in one serializable record: payment amount and type,
 * points, the cipher fields, consignee address and phone, remark, item groups, payments, card,
 * pack and coupon choices.
 */
package com.peldavio.common.bean.mall.order

import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemsGroup
import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled later. Java serialization also needs any non-null nested element, such as an
 * OrderItemsGroup entry, to be serializable.
 */
data class ConfirmOrderRequestData(
    var payMoney: Long? = null,
    var point: Int? = null,
    var payType: Int? = null,
    var cipherId: String? = null,
    var cipherName: String? = null,
    var cipherPoint: Int? = null,
    var cipherGiftName: String? = null,
    var orderId: String? = null,
    var uid: String? = null,
    var consigneeName: String? = null,
    var province: String? = null,
    var city: String? = null,
    var county: String? = null,
    var detailAddress: String? = null,
    var countryCode: String? = null,
    var consigneePhone: String? = null,
    var addressId: String? = null,
    var userRemark: String? = null,
    var orderItemsGroup: ArrayList<OrderItemsGroup>? = null,
    var payment: ArrayList<OrderDetailsBean.Payment>? = null,
    var useCard: Int? = null,
    var packType: Int? = null,
    var couponId: String? = null,
    var itemAndCouponMoneyList: ArrayList<ItemAndCouponMoneyData>? = null,
) : Serializable
