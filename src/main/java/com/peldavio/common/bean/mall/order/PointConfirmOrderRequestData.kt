/*
 * Carries address and consignee fields, an orderId, a uid and an Int point count; every field is
 * nullable, defaults to null, and the class is Serializable.
 */
package com.peldavio.common.bean.mall.order

import java.io.Serializable

data class PointConfirmOrderRequestData(
    var addressId: String?=null,
    var city: String?=null,
    var consigneeName: String?=null,
    var consigneePhone: String?=null,
    var countryCode: String?=null,
    var county: String?=null,
    var detailAddress: String?=null,
    var orderId: String?=null,
    var province: String?=null,
    var shippingAddress: String?=null,
    var point: Int?=null,
    var uid: String?=null
) : Serializable
